/*
 * Handles logging out from the dashboard and switching to another student. Each method takes the
 * fragment as an argument instead of storing it. Each one hides the loader in its callback without
 * showing it first, so the caller opens the loader before calling. A successful logout is reported
 * through logoutFlag, while a successful switch navigates straight to the student picker.
 */
package com.briredex.qtvtutor.view_models;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.fragments.SelectStudentFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class DashboardViewModel extends ViewModel {
    /**
     * This class sets it only to true, after the stored user has been cleared.
     */
    public MutableLiveData<Boolean> logoutFlag = new MutableLiveData<>();

    // method send logout request on server
    public void logoutRequest(Fragment fragment) {
        ServerUtil.userLogout(fragment.getActivity(), (response, error) -> {
            LoaderDialog.hideLoader(fragment);
            if (response != null){
                if (response.getCode() == 200){
                    // The user is cleared before the flag is published, so observers that react by
                    // navigating find the user already removed.
                    Util.clearUser(fragment.getActivity());
                    logoutFlag.setValue(true);
                }else {
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(),fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        error.getErrorMessage(),fragment.getActivity().getResources().getString(R.string.warning));
            }
        });
    }
    // method fetches the parent's students and opens the select student screen
    public void switchUserRequest(Fragment fragment) {
        // The parent login saved in preferences is sent as the email; if it is absent, an empty
        // string is sent.
        String email = Util.getPref(fragment.getActivity()).getString("parentUserLogin","");
        ServerUtil.getStudents(fragment.getActivity(), email, (response, error) -> {
            LoaderDialog.hideLoader(fragment);
            if (response != null){
                if (response.getCode() == 200){
                    SelectStudentFragment selectStudentFragment = new SelectStudentFragment();
                    Bundle bundle = new Bundle();
                    // The whole student response is passed to SelectStudentFragment as a
                    // Parcelable under the key "response".
                    bundle.putParcelable("response", response);
                    selectStudentFragment.setArguments(bundle);
                    ActivityUtils.replaceFragmentToActivity(fragment.getActivity().getSupportFragmentManager(),
                            selectStudentFragment, R.id.fragment_cont_use_case, false, "switch_student_fragment");
                }else {
                    // Fixed messages are shown here instead of the server's, and they distinguish
                    // a rejected request from a request that got no response.
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            "Unable to open select student screen now, Please check again",fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        "Unable to open select student screen now, Check your " +
                                "internet connection & Try again!",fragment.getActivity().getResources().getString(R.string.warning));
            }
        });
    }
}
