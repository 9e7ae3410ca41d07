/*
 * Fetches the stored student's class recordings and publishes the outcome to observers. init must
 * be called first so the held fragment can supply the activity and the loader. A 200 response goes
 * to recordings; any other status code, or an error code, goes to noRecordings, so observers can
 * tell an empty result from data. A session-expiry error also clears preferences and opens the
 * login screen.
 */
package com.briredex.qtvtutor.view_models;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.RecordingModal;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class ClassRecordingViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<RecordingModal> recordings = new MutableLiveData<RecordingModal>();
    public MutableLiveData<Integer> noRecordings = new MutableLiveData<Integer>();

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getRecordingList() {
        LoaderDialog.showLoader(fragment);
        ServerUtil.getRecordingList(fragment.getActivity(), Integer.valueOf(Util.getUserStudentId(fragment.getActivity())), (response, e) -> {
            // Hidden before branching, so the loader closes on success, failure and error alike.
            LoaderDialog.hideLoader(fragment);
            if (response != null){
                if (response.getCode() == 200){
                    recordings.setValue(response);
                }else{
                    noRecordings.setValue(response.getCode());
                }
            }else{
                noRecordings.setValue(e.getErrorCode());
                // Only this exact message triggers the logout path; the error code has already
                // been published to noRecordings either way.
                if (e.getErrorMessage().equals("Session has been expired! Kindly login again.")){
                    SharedPreferences.Editor editor = Util.getPref(fragment.getActivity()).edit();
                    editor.clear();
                    editor.apply();
                    editor.commit();
                    ActivityUtils.replaceFragmentToActivity(fragment.getActivity().getSupportFragmentManager(),
                            new LoginFragment(),
                            R.id.fragment_cont_use_case,
                            false, "");
                }
            }
        });
    }
}
