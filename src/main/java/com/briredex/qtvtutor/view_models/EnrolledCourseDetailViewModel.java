/*
 * Requests the details of one enrolled course, by the given id, for the student id stored in
 * preferences. The result reaches the screen only through course, which is set only for a 200
 * response. A non-200 response is dropped with no toast and no LiveData update. An error either
 * triggers the logout path or shows a warning toast. init must run before getCourseDetail.
 */
package com.briredex.qtvtutor.view_models;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.EnrolledCourseModel;
import com.briredex.qtvtutor.fragments.EnrolledCourseDetail;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

/**
 * Loads one enrolled course for the stored student. The held fragment must be an
 * EnrolledCourseDetail, because the callback casts it.
 */
public class EnrolledCourseDetailViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<EnrolledCourseModel> course= new MutableLiveData<EnrolledCourseModel>();
    EnrolledCourseDetail enrolledCourseDetail;

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getCourseDetail(Integer courseId) {
        // No loader is shown here; the callback only hides one.
        ServerUtil.getEnrolledCourseDetails(fragment.getActivity(),courseId, Integer.valueOf(Util.getUserStudentId(fragment.getActivity())),((response, e) -> {
            // The loader closes whatever the outcome; only a 200 response publishes the course,
            // and an error shows its message.
            LoaderDialog.hideLoader(((EnrolledCourseDetail)fragment));
            if (response != null){
                if (response.getCode() == 200){
                    course.setValue(response);
                }
            }else if (e != null){
                // For the session-expiry message, the preferences are cleared and LoginFragment
                // replaces the screen, and no toast is shown.
                if (e.getErrorMessage().equals("Session has been expired! Kindly login again.")){
                    SharedPreferences.Editor editor = Util.getPref(fragment.getActivity()).edit();
                    editor.clear();
                    editor.apply();
                    editor.commit();
                    ActivityUtils.replaceFragmentToActivity(fragment.getActivity().getSupportFragmentManager(),
                            new LoginFragment(),
                            R.id.fragment_cont_use_case,
                            false,"");
                }else {
                    ActivityUtils.showAlertToast(fragment.getActivity(), e.getErrorMessage(), fragment.getActivity().getResources().getString(R.string.warning));
                }
            }
        }));
    }
}
