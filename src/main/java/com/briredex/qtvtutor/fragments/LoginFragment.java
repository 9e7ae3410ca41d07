/*
 * Shows the login screen. It checks the typed user name and password and passes them to
 * LoginViewModel, picking a parent or student request by the form of the user name, or it enters
 * guest mode. Guest mode opens the guest dashboard when a country flag is already stored and
 * country selection otherwise. Each new view resets CountryAdapter's shared selection, and each
 * resume empties both fields and resets the stored country values.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.activities.MainActivity;
import com.briredex.qtvtutor.adapter.CountryAdapter;
import com.briredex.qtvtutor.databinding.FragmentLoginBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.LoginViewModel;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LoginFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LoginFragment extends Fragment implements View.OnClickListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Allowed user name characters are letters, digits, hyphen, at sign, dot and underscore.
     * String.matches needs the whole text to match, so any space makes the check fail.
     */
    public String userLoginPattern = "[-a-zA-Z0-9@._]+";
    /**
     * An email-like form: a name part, an at sign, a domain of letters, underscores, hyphens or
     * dots, then a dot and 2 to 5 letters. A name such as student_01 has no at sign, so it goes to
     * the student request.
     */
    public String parentLoginPattern = "^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z_\\-\\.]+)\\.([a-zA-Z]{2,5})$";
    FragmentLoginBinding binding;
    LoginViewModel loginViewModel;
    private String mParam1;

    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment LoginFragment.
     */
    public static LoginFragment newInstance(String param1, String param2) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the fields across configuration changes, so onCreate and
        // this argument read run once per instance.
        setRetainInstance(true);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentLoginBinding.inflate(inflater, container, false);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // Resets CountryAdapter's static selection index to -1 each time the view is built.
        CountryAdapter.selectedPosition = -1;
        binding.btnLogin.setOnClickListener(this);
        binding.btnGuestMode.setOnClickListener(this);

        // init receives the activity, not the fragment; the login requests below pass both.
        loginViewModel.init(getActivity());

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_guest_mode:
                String countryFlag = Util.getCountryFlag(getActivity());
                if(countryFlag != null) {
                    ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(),
                            new GuestDashboardFragment(), R.id.fragment_cont_use_case, false, "");
                }else {
                    ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(),
                            new SelectCountryFragment(), R.id.fragment_cont_use_case, false, "");
                }
                break;

            case R.id.btn_login:
                userLogin();
                break;
        }
    }

    public void clearStack() {
        // The count is read once before popping because each pop lowers it. popBackStackImmediate
        // carries out each pop synchronously, so the loop removes every entry counted at the
        // start.
        int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 0) {
            for (int i = 0; i < backStackCount; i++) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    public void userLogin() {
        // The checks run in this order and only the first failure is shown: empty user name, empty
        // password, invalid user name characters. Emptiness and the patterns are tested on the
        // untrimmed text, while the values sent are trimmed.
        if (binding.loginUserName.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter user name", getResources().getString(R.string.warning));
        } else if (binding.loginUserPass.getText().toString().length() == 0) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter password", getResources().getString(R.string.warning));
        } else if (!binding.loginUserName.getText().toString().matches(userLoginPattern)) {
            ActivityUtils.showAlertToast(getActivity(), "Please enter valid user name", getResources().getString(R.string.warning));
        } else {
            // Text matching the email-like pattern goes to the parent login; any other valid user
            // name goes to the student login.
            if (binding.loginUserName.getText().toString().matches(parentLoginPattern)) {
                loginViewModel.loginParentRequest(this,getActivity(), binding.loginUserName.getText().toString().trim(), binding.loginUserPass.getText().toString().trim());
            } else {
                loginViewModel.loginStudentRequest(this,getActivity(), binding.loginUserName.getText().toString().trim(), binding.loginUserPass.getText().toString().trim());
            }
        }
    }

    public void clearValues() {
        if (binding.loginUserName.getText().toString().length() != 0 || binding.loginUserPass.getText().toString().length() != 0) {
            binding.loginUserName.setText("");
            binding.loginUserPass.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        getActivity().getSupportFragmentManager().getBackStackEntryCount();
        // Runs on every resume, so the fields are empty again whenever this screen comes back into
        // view.
        clearValues();
        MainActivity.countryFlagUri = "";

        // clear country code
        if (Util.getCountryCode(getActivity()) == null || Util.getCountryCode(getActivity()) == 2) {
            Util.clearCountryCode(getActivity());
        }
    }
}
