/*
 * Logs the user out. logoutRequest shows a loader on the given fragment, sends the logout request
 * and closes the loader first in the callback. Only a 200 reply clears the saved user through
 * Util.clearUser and replaces the screen with LoginFragment. Any other outcome shows a warning and
 * leaves stored data as it is.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class ProfileViewModel extends ViewModel {

    public void logoutRequest(Fragment fragment){
        LoaderDialog.showLoader(fragment);

        ServerUtil.userLogout(fragment.getActivity(), (response, exception) -> {
            LoaderDialog.hideLoader(fragment);
            if(response != null){
                if(response.getCode() == 200){
                    Util.clearUser(fragment.getActivity());
                    ActivityUtils.replaceFragmentToActivity(fragment.getActivity().getSupportFragmentManager(),
                            new LoginFragment(), R.id.fragment_cont_use_case,
                            false, "");
                }else {
                    // A refused logout leaves stored data untouched and stays on this screen.
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(), fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else {
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        exception.getErrorMessage(), fragment.getActivity().getResources().getString(R.string.warning));
            }
        });
    }


}
