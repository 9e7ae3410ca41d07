/*
 * Fetches the detail for one attendance record and routes it to progressDetails, or a failure code
 * to noResponse, for the observing fragment. getProgressDetail opens its own loader and closes it
 * first in the callback, so every reply ends with the loader hidden. A session-expiry message also
 * clears stored preferences and replaces the screen with LoginFragment.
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

/**
 * Loads progress detail for one attendance report of the stored student. init must be called
 * first, because the request reads the stored fragment.
 */
public class ProgressReportDetailViewModel extends ViewModel {

    Fragment fragment;

    /**
     * Reuses ProgressListModel, the same type the progress list screen receives.
     */
    public MutableLiveData<ProgressListModel> progressDetails = new MutableLiveData<>();
    /**
     * Holds a non-200 reply code, or the exception's error code when no model arrives.
     */
    public MutableLiveData<Integer> noResponse = new MutableLiveData<>();

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getProgressDetail(Integer attendanceId){
        LoaderDialog.showLoader(fragment);
        // attendanceId is passed as given, alongside the stored student id parsed by
        // Integer.valueOf.
        ServerUtil.getProgressDetail(this.fragment.getActivity(), Integer.valueOf(Util.getUserStudentId(this.fragment.getActivity())),
                        attendanceId, (model, exception) -> {
                            LoaderDialog.hideLoader(fragment);

                            if (model != null){
                                if (model.getCode() == 200){
                                    progressDetails.setValue(model);
                                } else {
                                    noResponse.setValue(model.getCode());
                                }
                            }
                            else {
                                noResponse.setValue(exception.getErrorCode());
                                // Only this exact, case-sensitive text triggers logout; noResponse
                                // is already set by then, so observers still see the code.
                                if(exception.getErrorMessage().equals("Session has been expired! Kindly login again.")){
                                    // Clears every entry in the Util.getPref preferences before
                                    // navigating.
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
