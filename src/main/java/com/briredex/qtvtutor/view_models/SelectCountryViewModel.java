/*
 * Fetches the country list with a loader that the same callback closes, and publishes a 200 reply
 * in countryList. init must run first, since the request reads the stored fragment. Any failure
 * shows a warning toast and posts nothing, so countryList keeps its previous value.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CountryModel;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;

public class SelectCountryViewModel extends ViewModel {

    Fragment fragment;

    public MutableLiveData<CountryModel> countryList = new MutableLiveData<>();

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    public void getCountryList() {
        LoaderDialog.showLoader(fragment);
        ServerUtil.getCountryList(fragment.getActivity(), (model, exception) -> {
            // Closed before the reply is checked, so no outcome leaves the loader open.
            LoaderDialog.hideLoader(fragment);
            if (model != null) {
                if (model.getCode() == 200) {
                    countryList.setValue(model);
                } else {
                    // A non-200 reply shows the server's own message.
                    ActivityUtils.showAlertToast(fragment.getActivity(), model.getMessage(),
                            fragment.getActivity().getResources().getString(R.string.warning));
                }
            } else {
                ActivityUtils.showAlertToast(fragment.getActivity(), exception.getErrorMessage(),
                        fragment.getActivity().getResources().getString(R.string.warning));
            }
        });


    }
}
