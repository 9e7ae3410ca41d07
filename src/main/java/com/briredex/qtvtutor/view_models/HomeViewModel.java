/*
 * Backs the home screen. After company settings are fetched and saved, it loads the student's
 * enrolled courses and the course category list, and separately fetches the unread bulletin count.
 * Results go to LiveData fields that the fragment observes, with enrolled-course failure codes on
 * noEnrolledCourse. init must run before the methods that read the stored fragment. A
 * session-expiry message on the enrolled-course request clears stored preferences and replaces the
 * screen with LoginFragment.
 */
package com.briredex.qtvtutor.view_models;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CourseCategoryListModel;
import com.briredex.qtvtutor.data.models.EnrolledCourseModel;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class HomeViewModel extends ViewModel {

    Fragment fragment;
    public MutableLiveData<EnrolledCourseModel> enrolledList = new MutableLiveData<>();
    public MutableLiveData<CourseCategoryListModel> courseCategoryList = new MutableLiveData<>();
    /**
     * Holds the server code for a non-200 enrolled-course reply, or the exception's error code
     * when no model arrives.
     */
    public MutableLiveData<Integer> noEnrolledCourse = new MutableLiveData<>();
    /**
     * Unread bulletin count from the latest 200 reply; other replies never update it.
     */
    public MutableLiveData<Integer> bulletinCount = new MutableLiveData<>();

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    public void getEnrolledCourseList() {
        // Integer.valueOf throws NumberFormatException if the stored student id is not a decimal
        // integer, e.g. "12" gives 12 but "abc" throws, before any request is sent.
        ServerUtil.getEnrolledCourseList(this.fragment.getActivity(),
                Integer.valueOf(Util.getUserStudentId(this.fragment.getActivity())),
                (model, exception) -> {
                    // Closes the loader opened by getCompnaySettings; getCourseCategoryList,
                    // started from the same callback, does not touch it.
                    LoaderDialog.hideLoader(fragment);
                    if (model != null) {
                        if (model.getCode() == 200) {
                            enrolledList.setValue(model);
                        } else {
                            noEnrolledCourse.setValue(model.getCode());
                        }
                    } else {
                        noEnrolledCourse.setValue(exception.getErrorCode());
                        // Only this exact message, compared case-sensitively, logs the user out;
                        // any other failure only sets noEnrolledCourse.
                        if (exception.getErrorMessage()
                                .equals("Session has been expired! Kindly login again.")) {
                            // Removes every entry in the preferences returned by Util.getPref
                            // before the login screen replaces this one.
                            SharedPreferences.Editor editor = Util.getPref(fragment.getActivity()).edit();
                            editor.clear();
                            editor.apply();
                            editor.commit();
                            ActivityUtils.replaceFragmentToActivity(fragment.getActivity().getSupportFragmentManager(), new LoginFragment(),
                                    R.id.fragment_cont_use_case,
                                    false,
                                    "");
                        }
                    }
                });
    }

    public void getCourseCategoryList() {
        ServerUtil.getCategoriesList(this.fragment.getActivity(), (model, exception) -> {
            if (model != null) {
                if (model.getCode() == 200) {
                    // A category failure shows a toast but posts nothing, so observers see no
                    // change.
                    courseCategoryList.setValue(model);
                } else {
                    ActivityUtils.showAlertToast(this.fragment.getActivity(), model.getMessage(),
                            this.fragment.getActivity().getResources().getString(R.string.warning));
                }
            } else {
                ActivityUtils.showAlertToast(this.fragment.getActivity(),
                        exception.getErrorMessage(), this.fragment.getActivity().getResources().getString(R.string.warning));
            }
        });
    }

    /**
     * Reads the fragment argument rather than the stored one, so it does not depend on init having
     * been called.
     */
    public void getBullatinCount(Fragment fragment) {
        ServerUtil.getBulletinCount(fragment.getActivity(), Integer.valueOf(Util.getUserStudentId(fragment.getActivity())), (modal, exception) -> {
            if(modal!=null) {
                if (modal.getCode() == 200) {
                    bulletinCount.setValue(modal.getData().getUnread());
                } else {
                    // Uses a plain Toast here, not the warning alert used by the other requests.
                    Toast.makeText(fragment.getActivity(), modal.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }else {
                // A network failure is only logged; bulletinCount keeps its previous value.
                Log.i("Bullatin Count=>", " API Call Exception");
            }

        });
    }

    /**
     * Both lists are requested only after company settings return 200 and are saved.
     * getEnrolledCourseList hides the loader opened here, or this method when the settings fail.
     */
    public void getCompnaySettings(){
        LoaderDialog.showLoader(fragment);
        ServerUtil.getCompanySettings(fragment.getActivity(), ((response, exception) -> {
            if(response!=null){
                if (response.getCode() == 200){
                    Util.saveCompanySettings(fragment.getActivity(), response);
                    // Both requests are issued from this callback; nothing here orders their
                    // results.
                    getEnrolledCourseList();
                    getCourseCategoryList();
                }else {
                    LoaderDialog.hideLoader(fragment);
                }
            }else {
                // A network failure's warning comes from ServerUtil.
                LoaderDialog.hideLoader(fragment);
                if (exception != null) {
                    ActivityUtils.showAlertToast(fragment.getActivity(), exception.getErrorMessage(), fragment.getActivity().getResources().getString(R.string.warning));
                }
            }
        }));
    }

}
