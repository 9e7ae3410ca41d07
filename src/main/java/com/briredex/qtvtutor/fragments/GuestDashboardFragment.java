/*
 * Guest-mode shell that owns the toolbar and bottom navigation and hosts child screens in
 * R.id.guest_cont through the activity's fragment manager. Its binding is a public static field,
 * so child fragments can reach the toolbar. onCreateView resets the country selection index, loads
 * the stored flag, wires the toolbar to the login or country screens, puts the category list into
 * the container and sends the messaging token to the server. Each navigation from the toolbar or
 * the tabs first empties the back stack with clearStack.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.CountryAdapter;
import com.briredex.qtvtutor.databinding.FragmentGuestDashboardBinding;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.GuestDashboardViewModel;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

public class GuestDashboardFragment extends Fragment {
    /**
     * Reassigned on every onCreateView; other fragments read it, so it always points at the latest
     * guest view.
     */
    public static FragmentGuestDashboardBinding binding;
    GuestDashboardViewModel guestDashboardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGuestDashboardBinding.inflate(inflater, container, false);
        guestDashboardViewModel = new ViewModelProvider(this).get(GuestDashboardViewModel.class);
        // A static field on CountryAdapter, so this reset carries over to the next country list
        // that is shown.
        CountryAdapter.selectedPosition = -1;
        // The placeholder stays in place until the flag loads and remains if the load fails.
        Glide.with(this).
                load(Util.getCountryFlag(getActivity()))
                .placeholder(R.drawable.course_category_placeholder_small)
                .into(binding.toolbar.imgFlag);
        binding.toolbar.txtGuestModeToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back stack is emptied before the swap, so the guest screens are not left
                // underneath the login screen.
                clearStack();
                ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new LoginFragment(), R.id.fragment_cont_use_case, false, "");
            }
        });
        binding.toolbar.imgFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The country code is cleared only when it is null or 2, but the flag is always
                // cleared before the country picker opens.
                if (Util.getCountryCode(getActivity()) == null || Util.getCountryCode(getActivity()) == 2) {
                    Util.clearCountryCode(getActivity());
                }
                Util.clearCountryFlag(getActivity());
                clearStack();
                ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new SelectCountryFragment(), R.id.fragment_cont_use_case, false, "");

            }
        });
        binding.bottomNavigationViewGuest.setOnNavigationItemSelectedListener(bottomNavigationListener);
        // Because a reselect listener is set, tapping the current tab calls this empty handler
        // instead of the selection listener, so the screen is not rebuilt.
        binding.bottomNavigationViewGuest.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {

            }
        });
        // Loads the home screen directly; selecting a menu item is not needed to show it.
        ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new GuestCategoryListFragment(), R.id.guest_cont, false, "");

        // The token arrives asynchronously. On failure the callback only logs the exception and
        // returns, so nothing is sent to the server.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.i("Fetching token failed ", String.valueOf(task.getException()));
                    return;
                }
                String tokenId = task.getResult();
                Log.i("Token Recevied=>", tokenId);
                Util.sendFCMTokenToServer(getActivity(), tokenId);
            }
        });
        return binding.getRoot();
    }

    /**
     * Maps each of the three guest menu ids to a new fragment instance and returns true, so the
     * tapped item is shown as selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
            Fragment fragment = null;
            switch (menuItem.getItemId()) {
                case R.id.home_item_guest:
                    fragment = new GuestCategoryListFragment();
                    break;

                case R.id.email_item_guest:
                    fragment = new SupportEmailFragment();
                    break;

                case R.id.chat_item_guest:
                    fragment = new ChatFragment();
                    break;
            }
            clearStack();
            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), fragment, R.id.guest_cont, false, "");
            return true;
        }
    };

    /**
     * The count is read once and then that many entries are popped. popBackStackImmediate removes
     * one entry synchronously, so the stack is empty when the loop ends.
     */
    public void clearStack() {
        int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 0) {
            for (int i = 0; i < backStackCount; i++) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }
}
