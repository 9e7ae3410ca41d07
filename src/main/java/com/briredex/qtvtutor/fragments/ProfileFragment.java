/*
 * Shows the stored student ID, the student name with its initials, and the app version, with a
 * logout button handled by ProfileViewModel. The details are read from the shared preferences that
 * Util provides, once for each new view, and empty values show as N/A. When a user token is
 * stored, the dashboard toolbar gets a back arrow, set once per retained instance in onCreate.
 */
package com.briredex.qtvtutor.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.BuildConfig;
import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.databinding.FragmentProfileBinding;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.ProfileViewModel;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    FragmentProfileBinding binding;
    ProfileViewModel profileViewModel;

    /**
     * Shown in place of an empty or missing student ID or name.
     */
    String notAvailable = "N/A";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        checkToolBarBack();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(inflater, container, false);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        binding.btnLogout.setOnClickListener(this);
        // VERSION_NAME comes from the generated build configuration, so the label follows the
        // build's version name.
        binding.txtVersionName.setText("Version " + BuildConfig.VERSION_NAME);
        getUserData();

        return binding.getRoot();
    }

    public void getUserData() {
        // get user Details
        SharedPreferences sharedPreferences = Util.getPref(getActivity());
        // Missing keys read as empty strings, so the checks below never see null.
        String studId = sharedPreferences.getString("studentId", "");
        String studName = sharedPreferences.getString("studentName", "");

        // show initials of first and second name
        if (!studName.isEmpty()) {
            String firstCharacter = String.valueOf(studName.charAt(0));
            int spaceIndex = studName.indexOf(" ");
            // The second initial is the first character after the first space, and it is used only
            // if something follows that space. Example: "Sam Lee" shows SL, "Sam" shows S, and
            // "Sam " with a trailing space also shows S.
            if (spaceIndex != -1 && spaceIndex + 1 < studName.length()) {
                String secondChar = String.valueOf(studName.substring(spaceIndex + 1).charAt(0));
                binding.profileImage.txtProfileCardName.setText(firstCharacter + secondChar);
            } else {
                binding.profileImage.txtProfileCardName.setText(firstCharacter);
            }
        }

        // set user details
        binding.profileStudentId.setText("".equals(studId) ? notAvailable : studId);
        binding.profileStudentName.setText("".equals(studName) ? notAvailable : studName);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnLogout) {
            // The view model receives this fragment; the logout work itself is done there.
            profileViewModel.logoutRequest(this);
        }
    }


    private void checkToolBarBack() {
        String token = Util.getUserToken(getActivity());
        if (token != null) {
            DashboardFragment.binding.toolbar.toolBarLogoImage.setVisibility(View.GONE);
            DashboardFragment.binding.toolbar.getRoot().setNavigationIcon(R.drawable.back_arrow_short);
            DashboardFragment.binding.toolbar.getRoot().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });

        }
    }


}
