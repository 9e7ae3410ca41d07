/*
 * Posts the support contact form to the server and reports the result through a toast and the
 * supportEmailFormSubmitted LiveData. SupportEmailRequest shows a loader, builds the JSON body
 * with the country code from Util, and posts it. The callback hides the loader before choosing a
 * message.
 */
package com.briredex.qtvtutor.view_models;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;
import com.google.gson.JsonObject;

public class SupportEmailViewModel extends ViewModel {
    public MutableLiveData<Boolean> supportEmailFormSubmitted = new MutableLiveData<>();
    Fragment fragment;
    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    public void SupportEmailRequest(Fragment fragment, Context context, String name, String email, String phone, String message){
        LoaderDialog.showLoader(fragment);
        JsonObject supportEmailRequest = Util.getSupportEmailFormRequest(context, name, email, phone, message ,Util.getCountryCode(context));
        ServerUtil.postSupportEmail(fragment.getActivity(), supportEmailRequest , (data, error)->{
            LoaderDialog.hideLoader(fragment);
            // This is set before the branches below, so it fires on success, on a server warning
            // and on an error alike. TicketFormViewModel sets its flag only on code 200.
            supportEmailFormSubmitted.setValue(true);
            if(data!=null){
                // Only code 200 gets the success title. Any other code still shows the server's
                // message, under the warning title.
                if(data.getCode() == 200){
                    ActivityUtils.showAlertToast(fragment.getActivity(), data.getMessage(), fragment.getActivity().getResources().getString(R.string.success));
                    return;
                }else {
                    ActivityUtils.showAlertToast(fragment.getActivity(), data.getMessage(), fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                // When there is no data, the message comes from the error object instead.
                ActivityUtils.showAlertToast(fragment.getActivity(), error.getErrorMessage(), fragment.getActivity().getResources().getString(R.string.warning));
            }
        });
    }

}
