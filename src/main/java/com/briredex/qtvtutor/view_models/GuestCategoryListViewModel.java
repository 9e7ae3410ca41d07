/*
 * Loads the course category list for a guest session after fetching and storing company settings,
 * and publishes it in categoryListResponse. getCompnaySettings is the entry point: it opens the
 * loader and chains into getCategoryList, whose callback closes it. init must be called before
 * either method, because both read the stored fragment.
 */
package com.briredex.qtvtutor.view_models;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.CourseCategoryListModel;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class GuestCategoryListViewModel extends ViewModel {

    /**
     * Set only on a 200 reply; failures show a warning toast and leave the last value in place.
     */
    public MutableLiveData<CourseCategoryListModel> categoryListResponse = new MutableLiveData<>();

    Fragment fragment;

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    public void getCategoryList() {
        ServerUtil.getCategoriesList(fragment.getActivity(), (model, exception) -> {
            // Hidden before the result is checked, so the loader closes on success, server error
            // and network failure alike.
            LoaderDialog.hideLoader(fragment);
            if (model != null) {
                if (model.getCode() == 200) {
                    categoryListResponse.setValue(model);
                } else {
                    ActivityUtils.showAlertToast(fragment.getActivity(), model.getMessage(),
                            fragment.getActivity().getResources().getString(R.string.warning));
                }
            } else {
                ActivityUtils.showAlertToast(fragment.getActivity(), exception.getErrorMessage(),
                        fragment.getActivity().getResources().getString(R.string.warning));
            }
        });
    }
    /**
     * Categories are fetched only after company settings return 200 and are saved. This method
     * shows the loader; getCategoryList's callback hides it, or this one when the settings fail.
     */
    public void getCompnaySettings(){
        LoaderDialog.showLoader(fragment);
        ServerUtil.getCompanySettings(fragment.getActivity(), ((response, exception) -> {
            if(response!=null){
                if (response.getCode() == 200){
                    Util.saveCompanySettings(fragment.getActivity(), response);
                    // Runs only after the settings have been saved by the line above.
                    getCategoryList();
                }else {
                    // A non-200 settings reply closes the loader without showing any message.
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
