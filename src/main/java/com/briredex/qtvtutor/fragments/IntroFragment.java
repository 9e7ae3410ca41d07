/*
 * Intro screen with login and get-started buttons. onCreateView resets the shared country
 * selection index and routes both buttons to onClick, which replaces the activity's
 * fragment_cont_use_case content with either LoginFragment or SelectCountryFragment.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.CountryAdapter;
import com.briredex.qtvtutor.databinding.FragmentIntroBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.view_models.IntroViewModel;

public class IntroFragment extends Fragment implements View.OnClickListener {

    FragmentIntroBinding binding;
    IntroViewModel introViewModel;

    int[] viewArr = new int[]{
            R.layout.screen1, R.layout.screen2, R.layout.screen3
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentIntroBinding.inflate(inflater, container, false);
        introViewModel = new ViewModelProvider(this).get(IntroViewModel.class);
        // The index is static on CountryAdapter, so the country picker reached from here starts
        // from -1.
        CountryAdapter.selectedPosition = -1;
        binding.btnLogin.setOnClickListener(this);
        binding.btnGetStarted.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        Fragment frg = null;
        // The two branches differ only in the target fragment and the boolean argument, which is
        // false for login and true for get started.
        switch (v.getId()) {
            case R.id.btnLogin:
                frg = new LoginFragment();
                ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), frg, R.id.fragment_cont_use_case, false, "");
                break;
            case R.id.btnGetStarted:
                frg = new SelectCountryFragment();
                ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), frg, R.id.fragment_cont_use_case, true, "");

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
