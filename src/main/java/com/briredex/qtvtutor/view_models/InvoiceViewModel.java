/*
 * Fetches all invoices for the stored student and publishes them in invoices, or a failure code in
 * noInvoices. getAllInvoices opens the loader itself, and its callback closes it first on every
 * outcome. Unlike the other list screens, every failure here also shows a warning toast. A
 * session-expiry message then clears stored preferences and returns to LoginFragment.
 */
package com.briredex.qtvtutor.view_models;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.InvoiceModel;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class InvoiceViewModel extends ViewModel {

    Fragment fragment;
    public MutableLiveData<InvoiceModel> invoices = new MutableLiveData<>();
    /**
     * Server code of a non-200 reply or the exception's error code, e.g. a 404 reply posts 404.
     */
    public MutableLiveData<Integer> noInvoices = new MutableLiveData<>();

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    public void getAllInvoices() {
        LoaderDialog.showLoader(fragment);
        ServerUtil.getAllInvoices(fragment.getActivity(),
                Integer.valueOf(Util.getUserStudentId(fragment.getActivity())), (model, exception) -> {
                    LoaderDialog.hideLoader(fragment);
                    if (model != null) {
                        if (model.getCode() == 200) {
                            invoices.setValue(model);
                        } else {
                            noInvoices.setValue(model.getCode());
                            ActivityUtils.showAlertToast(fragment.getActivity(), model.getMessage(),
                                    fragment.getString(R.string.warning));
                        }
                    } else {
                        noInvoices.setValue(exception.getErrorCode());
                        ActivityUtils.showAlertToast(fragment.getActivity(), exception.getErrorMessage(),
                                fragment.getString(R.string.warning));
                        // The warning toast is already shown before this exact, case-sensitive
                        // message check decides whether to log out.
                        if (exception.getErrorMessage().equals("Session has been expired! Kindly login again.")) {
                            // Removes every entry from the preferences returned by Util.getPref,
                            // then the login screen replaces the current one.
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

}
