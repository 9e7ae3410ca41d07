/*
 * Submits a support ticket for the logged-in student and turns the server's reply into a toast, a
 * LiveData signal, or a return to login. ticketFormRequest shows a loader, builds the JSON body
 * with the country code, and posts it under the student id read through Util. The callback hides
 * the loader first, then branches on the reply.
 */
package com.briredex.qtvtutor.view_models;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;
import com.google.gson.JsonObject;

public class TicketFormViewModel extends ViewModel {
    /**
     * This is only ever set to true, and only on a 200 reply; nothing here resets it to false.
     */
    public MutableLiveData<Boolean> ticketFormSubmitted = new MutableLiveData<>();
    Fragment fragment;
    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Like the support email request, but posted under the stored student id.
     */
    public void ticketFormRequest(Fragment fragment, Context context, String department, String subject, String message){
        LoaderDialog.showLoader(fragment);
        JsonObject ticketFormRequest = Util.getTicketFormRequest(context, department, subject, message, Util.getCountryCode(context));
        // The stored student id is passed as an Integer, separately from the JSON body.
        ServerUtil.postTicketForm(fragment.getActivity(), Integer.valueOf(Util.getUserStudentId(fragment.getActivity())) , ticketFormRequest , (data, error)->{
            // ticketFormSubmitted becomes true (and the form is cleared) only on a 200 reply; any
            // other reply or error shows its message and leaves the form as typed.
            LoaderDialog.hideLoader(fragment);
            // If both data and error are null, neither branch runs, and the user sees only the
            // loader disappear.
            if(data!=null){
                if(data.getCode() == 200){
                    ticketFormSubmitted.setValue(true);
                    ActivityUtils.showAlertToast(fragment.getActivity(), data.getMessage(), fragment.getActivity().getResources().getString(R.string.success));
                    return;
                }
                ActivityUtils.showAlertToast(fragment.getActivity(), data.getMessage(), fragment.getActivity().getResources().getString(R.string.warning));
            }else if(error != null){
                // An expired session sends the user back to login with cleared preferences
                if(error.getErrorMessage().equals("Session has been expired! Kindly login again.")){
                    // Clearing this editor empties every key in the preferences returned by
                    // Util.getPref, not only the session entries.
                    SharedPreferences.Editor editor = Util.getPref(fragment.getActivity()).edit();
                    editor.clear();
                    editor.apply();
                    editor.commit();
                    // Puts a new LoginFragment into the fragment_cont_use_case container of the
                    // hosting activity.
                    ActivityUtils.replaceFragmentToActivity(fragment.getActivity().getSupportFragmentManager(), new LoginFragment(), R.id.fragment_cont_use_case, false, "");
                }else{
                    ActivityUtils.showAlertToast(fragment.getActivity(), error.getErrorMessage(), fragment.getActivity().getResources().getString(R.string.warning));
                }
            }
        });
    }

}
