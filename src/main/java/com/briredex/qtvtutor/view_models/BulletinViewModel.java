/*
 * Loads the bulletin list for the stored student and, once it arrives, tells the server the
 * bulletins were read. init must run first, because both requests take the activity from the held
 * fragment. Results reach the screen through two LiveData fields: bulletins carries a 200
 * response, and noBullatin carries a failing status code or error code. A session-expiry error
 * also wipes preferences and swaps in the login screen.
 */
package com.briredex.qtvtutor.view_models;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.BulletinModal;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;
import com.google.gson.JsonObject;

public class BulletinViewModel extends ViewModel {
    Fragment fragment;
    /**
     * Set only for a 200 response; LiveData.setValue requires the server callback to run on the
     * main thread.
     */
    public MutableLiveData<BulletinModal> bulletins = new MutableLiveData<BulletinModal>();
    public MutableLiveData<Integer> noBullatin = new MutableLiveData<Integer>();

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getBullatinList() {
        LoaderDialog.showLoader(fragment);
        ServerUtil.getBulletinNewsList(fragment.getActivity(), Integer.valueOf(Util.getUserStudentId(fragment.getActivity())), (response, e) -> {
            // Hidden before branching, so the loader closes on success, failure and error alike.
            // When response is null, the branch relies on the callback passing a non-null error.
            LoaderDialog.hideLoader(fragment);
            if (response != null){
                if (response.getCode() == 200){
                    bulletins.setValue(response);
                    // Runs only after a successful list load, so the read mark is sent after the
                    // list has been published to observers.
                    sendBulletinReadCall();
                }else{
                    noBullatin.setValue(response.getCode());
                }
            }else{
                noBullatin.setValue(e.getErrorCode());
                // Exact string match: only this message clears the preferences from Util.getPref
                // and replaces the container with LoginFragment; any other error just publishes
                // its code.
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

    /**
     * Builds the request body with Util.isReadRequest and posts it for the same student id.
     * Success is silent, and a non-200 status or an error shows a warning toast instead of
     * updating any LiveData.
     */
    public void sendBulletinReadCall() {
        JsonObject jsonObject = Util.isReadRequest(fragment.getActivity());
        ServerUtil.getBulletinNewsListRead(fragment.getActivity(), Integer.valueOf(Util.getUserStudentId(fragment.getActivity())),
                jsonObject, (response,error)->{
            if (response != null){
                if (response.getCode() != 200){
                    ActivityUtils.showAlertToast(fragment.getActivity(), response.getMessage(), fragment.getString(R.string.warning));
                }
            }else {
                ActivityUtils.showAlertToast(fragment.getActivity(), error.getMessage(), fragment.getString(R.string.warning));
            }
        });
    }
}
