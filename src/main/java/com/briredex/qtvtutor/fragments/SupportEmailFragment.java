/*
 * Collects a name, email, phone and message and sends them as a support request through
 * SupportEmailViewModel. validateData checks the fields in order and stops at the first problem
 * with a warning toast, calling SupportEmailRequest only when all of them pass. The form is
 * cleared when the view model's supportEmailFormSubmitted reports true.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.databinding.FragmentSupportEmailBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.view_models.SupportEmailViewModel;

public class SupportEmailFragment extends Fragment implements View.OnClickListener {
    FragmentSupportEmailBinding binding;
    SupportEmailViewModel supportEmailViewModel;
    public String emailPattern = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,})$";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSupportEmailBinding.inflate(inflater, container, false);
        supportEmailViewModel = new ViewModelProvider(this).get(SupportEmailViewModel.class);
        supportEmailViewModel.init(this);
        supportEmailViewModel.supportEmailFormSubmitted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSubmitted) {
                // Only a true value clears the form; false leaves the typed values in place so
                // they can be corrected.
                if(isSubmitted){
                    clearValues();
                }
            }
        });
        binding.btnSupportEmailSubmit.setOnClickListener(this);
        return binding.getRoot();
    }
    public void clearValues(){
        binding.txtSupportName.setText("");
        binding.txtSupportEmail.setText("");
        binding.txtSupportPhone.setText("");
        binding.txtSupportMessage.setText("");
    }

    public void validateData() {

        // Name, phone and message are checked by length only, so a value made of spaces passes.
        if (binding.txtSupportName.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter name", getResources().getString(R.string.warning));
        } else if (binding.txtSupportEmail.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter email address", getResources().getString(R.string.warning));
        }
        else if (!binding.txtSupportEmail.getText().toString().matches(emailPattern)) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter correct email address", getResources().getString(R.string.warning));
        } else if (binding.txtSupportPhone.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter phone number", getResources().getString(R.string.warning));
        } else if (binding.txtSupportMessage.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter message", getResources().getString(R.string.warning));
        } else {
            // Name, email and phone are trimmed before sending, while the message goes as typed.
            supportEmailViewModel.SupportEmailRequest(this, getActivity(), binding.txtSupportName.getText().toString().trim()
                    , binding.txtSupportEmail.getText().toString().trim(), binding.txtSupportPhone.getText().toString().trim(),
                    binding.txtSupportMessage.getText().toString());
           }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.btnSupportEmailSubmit){
            validateData();
        }
    }
}
