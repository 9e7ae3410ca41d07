/*
 * Runs student and parent login requests and routes the user on success. For a student, the token,
 * profile and company terms are saved and the dashboard replaces the current screen. For a parent,
 * the terms and login name are saved and the whole response is passed to SelectStudentFragment.
 * Both methods open a loader on the given fragment and close it first in the callback. The context
 * passed in must be a FragmentActivity, since it is cast to one for navigation and alerts.
 */
package com.briredex.qtvtutor.view_models;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.fragments.DashboardFragment;
import com.briredex.qtvtutor.fragments.SelectStudentFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class LoginViewModel extends ViewModel {

    String userLogin, password;
    Context context;

    public void init(Context context){
    }

    public void clearStack(){
        // The count is read once and popBackStackImmediate pops one entry per pass, so e.g. a
        // count of 3 empties a three-entry stack.
        int count = ((FragmentActivity)context).getSupportFragmentManager().getBackStackEntryCount();
        if(count > 0) {
            for (int i = 0; i < count; i++) {
                ((FragmentActivity)context).getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    public void loginStudentRequest(Fragment fragment, Context context, String userLogin, String password){
        LoaderDialog.showLoader(fragment);

        ServerUtil.userLoginRequest(Util.getLoginRequest(context, userLogin, password), context,  (response, exception) -> {
            LoaderDialog.hideLoader(fragment);
            if(response != null){
                if(response.getCode() == 200){
                    // The access token from the reply is saved together with the user before
                    // navigation.
                    Util.saveUser(context, response, response.getData().getAccessToken());
                    Util.saveStudentCompanySupportTerms(context, response.getData());
                    // countryId arrives as a string; Integer.parseInt throws on a non-numeric
                    // value, after the user has already been saved.
                    Util.setCountryCode(context, Integer.parseInt(response.getData().getUser().getCountryId()));
                    ActivityUtils.replaceFragmentToActivity(((FragmentActivity) context).getSupportFragmentManager(),
                            new DashboardFragment(), R.id.fragment_cont_use_case,
                            false, "");

                }else {
                    // A non-200 reply stays on the current screen and shows the server's message.
                    ActivityUtils.showAlertToast(((FragmentActivity) context),
                            response.getMessage(), context.getResources().getString(R.string.warning));
                }
            }else {
                ActivityUtils.showAlertToast(((FragmentActivity) context),
                        exception.getErrorMessage(), context.getResources().getString(R.string.warning));
            }
        });
    }

    public void loginParentRequest(Fragment fragment, Context context, String userLogin, String password){
        LoaderDialog.showLoader(fragment);

        ServerUtil.parentLoginRequest(Util.getLoginParentRequest(context, userLogin, password), context, (response, exception) -> {
            LoaderDialog.hideLoader(fragment);
            if(response != null){
                if(response.getCode() == 200){
                    Util.saveParentCompanySupportTerms(context, response.getData());
                    // Only the login name is stored here, not the password.
                    Util.saveParentCredentials(context, userLogin);
                    Fragment selectChildFragment = new SelectStudentFragment();
                    Bundle args = new Bundle();
                    // The full reply reaches the next screen through its arguments, so the
                    // response type must be Parcelable.
                    args.putParcelable("response", response);
                    selectChildFragment.setArguments(args);
                    ActivityUtils.replaceFragmentToActivity(((FragmentActivity) context).getSupportFragmentManager(),
                            selectChildFragment, R.id.fragment_cont_use_case,
                            false, "");
                }else {
                    ActivityUtils.showAlertToast(((FragmentActivity) context),
                            response.getMessage(), context.getResources().getString(R.string.warning));
                }
            }else {
                ActivityUtils.showAlertToast(((FragmentActivity) context),
                        exception.getErrorMessage(), context.getResources().getString(R.string.warning));
            }
        });
    }


}
