/*
 * Fetches the e-book list for the stored student, with the loader shown during the request. init
 * must run first so the held fragment can supply the activity. A 200 response is published to
 * books; a non-200 status or an error code goes to nobooksAvailable, which lets the screen show an
 * empty state. When the error carries the session-expiry message, preferences are wiped and
 * LoginFragment replaces the current screen.
 */
package com.briredex.qtvtutor.view_models;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.EBookModal;
import com.briredex.qtvtutor.fragments.LoginFragment;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.ServerUtil;
import com.briredex.qtvtutor.util.Util;

public class EbooksViewModel extends ViewModel {
    Fragment fragment;
    public MutableLiveData<EBookModal> books = new MutableLiveData<EBookModal>();
    public MutableLiveData<Integer> nobooksAvailable = new MutableLiveData<Integer>();

    public void init(Fragment fragment){
        this.fragment = fragment;
    }

    public void getBookList() {
        LoaderDialog.showLoader(fragment);
        ServerUtil.getBookList(fragment.getActivity(),Integer.valueOf(Util.getUserStudentId(fragment.getActivity())),((response, e) -> {
            // Closed before any branch, so the loader is hidden on success and failure alike.
            LoaderDialog.hideLoader(fragment);
            if (response != null){
                if (response.getCode() == 200){
                    books.setValue(response);
                }else{
                    nobooksAvailable.setValue(response.getCode());
                }
            }else{
                nobooksAvailable.setValue(e.getErrorCode());
                // Exact match on the server message; the error code has already been published to
                // nobooksAvailable by this point.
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
        }));
    }
}
