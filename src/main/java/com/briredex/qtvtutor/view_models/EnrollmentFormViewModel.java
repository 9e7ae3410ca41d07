/*
 * Drives an enrollment form: it loads the list of countries and submits the entered details.
 * getCountryList uses the fragment stored by init, whereas enrollmentFormRequest uses the fragment
 * and context passed to it, so only the country list needs init first. A successful submission
 * sets dismissDialog to true so the form can close, and a success toast is shown with it.
 */
package com.briredex.qtvtutor.view_models;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CountryModel;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;
import com.google.gson.JsonObject;

public class EnrollmentFormViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<CountryModel> countries = new MutableLiveData<CountryModel>();
    public MutableLiveData<Boolean> dismissDialog = new MutableLiveData<Boolean>();
    public void init(Fragment fragment){
        this.fragment = fragment;
    }
    /**
     * No loader is used here; a 200 response goes to countries, and anything else only shows a
     * warning toast.
     */
    public void getCountryList() {
        ServerUtil.getCountryList(fragment.getActivity(), ((response, error) -> {
            if (response != null){
                if (response.getCode() == 200){
                    countries.setValue(response);
                }else{
                    ActivityUtils.showAlertToast(fragment.getActivity(), response.getMessage(), fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                ActivityUtils.showAlertToast(fragment.getActivity(), error.getErrorMessage(), fragment.getActivity().getResources().getString(R.string.warning));
            }
        }));
    }
    public void enrollmentFormRequest(Fragment fragment, Context context, String name, String email, String phone, String dob) {
        LoaderDialog.showLoader(fragment);
        // The request body is built from the four form fields plus the country code read through
        // the same context.
        JsonObject jsonObject = Util.getEnrollmentFormRequest(context,name,email,phone,dob,Util.getCountryCode(context));
        ServerUtil.postEnrollmentForm(fragment.getActivity(), jsonObject, ((response, error) -> {
            LoaderDialog.hideLoader(fragment);
            if (response != null){
                if (response.getCode() == 200){
                    // Published before the toast; this class sets it only to true, so any value
                    // means the submission succeeded.
                    dismissDialog.setValue(true);
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(),fragment.getActivity().getResources().getString(R.string.success));
                }else{
                    // A rejected submission leaves the form open and shows the server's message
                    // under the warning title.
                    ActivityUtils.showAlertToast(fragment.getActivity(),
                            response.getMessage(),fragment.getActivity().getResources().getString(R.string.warning));
                }
            }else{
                ActivityUtils.showAlertToast(fragment.getActivity(),
                        error.getErrorMessage(),fragment.getActivity().getResources().getString(R.string.warning));
            }
        }));

    }
}
