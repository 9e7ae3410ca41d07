/*
 * Loads the stored student's progress list and publishes it in progressList, or a failure code in
 * noListAvailable. getProgressList closes a loader that it never opens, so the loader must be
 * shown before the call. A session-expiry message clears stored preferences and replaces the
 * screen with LoginFragment; other failures do nothing beyond posting the code.
 */
package com.briredex.qtvtutor.view_models;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.ProgressListModel;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class ProgressListViewModel extends ViewModel {

    Fragment fragment;
    public MutableLiveData<ProgressListModel> progressList = new MutableLiveData<>();
    /**
     * A non-200 reply posts its code; a missing model posts the exception's error code.
     */
    public MutableLiveData<Integer> noListAvailable = new MutableLiveData<>();

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getProgressList() {
        // valueOf needs a decimal student id, e.g. "7" gives 7; anything else throws before the
        // request is sent.
        ServerUtil.getProgressList(this.fragment.getActivity(),
                Integer.valueOf(Util.getUserStudentId(this.fragment.getActivity())), (model, exception) -> {
                    LoaderDialog.hideLoader(fragment);
                    if (model != null){
                        if (model.getCode() == 200){
                            progressList.setValue(model);
                        }else {
                            noListAvailable.setValue(model.getCode());
                        }
                    }
                    else {
                        noListAvailable.setValue(exception.getErrorCode());
                           // Exact, case-sensitive comparison; any other wording counts as a plain
                           // failure.
                           if(exception.getErrorMessage().equals("Session has been expired! Kindly login again.")){
                               // Every entry in the Util.getPref preferences is removed before the
                               // login screen is shown.
                               SharedPreferences.Editor editor = Util.getPref(fragment.getActivity()).edit();
                               editor.clear();
                               editor.apply();
                               editor.commit();
                               ActivityUtils.replaceFragmentToActivity(fragment.getActivity().getSupportFragmentManager(), new LoginFragment(), R.id.fragment_cont_use_case,
                                       false,
                                       "");
                           }
                    }
                });
    }


}
