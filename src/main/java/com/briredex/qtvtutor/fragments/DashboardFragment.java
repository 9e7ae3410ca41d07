/*
 * Hosts the main screen for a logged-in user: a toolbar with the student's initials, a bottom
 * navigation bar and a child container whose fragment the bar swaps. The binding is static, so
 * other fragments reach this toolbar through it after onCreateView has run. On each view creation
 * it picks the first screen from the static flags, sends the Firebase messaging token to the
 * server, and watches logoutFlag to swap in the login screen. The profile icon opens a popup whose
 * switch-account entry clears the back stack and asks the view model to switch users.
 */
package com.briredex.qtvtutor.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.databinding.FragmentDashboardBinding;
import com.briredex.qtvtutor.services.dialogs.LoaderDialog;
import com.briredex.qtvtutor.util.ActivityUtils;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.DashboardViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

public class DashboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Reassigned on every onCreateView, so it points at the most recently created view.
     */
    public static FragmentDashboardBinding binding;
    public DashboardViewModel dashboardViewModel;
    /**
     * These flags are checked every time the view is created and are not reset here: the
     * screens they open reset them.
     * isFromNotification wins over isForBulletin.
     */
    public static boolean isFromNotification = false;
    public static boolean isForBulletin = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDashboardBinding.inflate(inflater, container, false);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        View view = binding.getRoot();
        // Depends on the studentName preference, from which the initials are built, and on the
        // toolbar binding assigned just above.
        getInitials();

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(bottomNavigationListener);
        // With a reselect listener set, tapping the tab that is already selected reaches this
        // empty callback instead of the selection listener, so the current screen is not rebuilt.
        binding.bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {

            }
        });

        // With neither flag set, the home screen is placed in the child container without changing
        // the bar's selection.
        if (isFromNotification) {
            binding.bottomNavigationView.setSelectedItemId(R.id.more_item);

            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new MoreOptionsFragment(), R.id.dashboard_fragment_container, false, "");
        } else if (isForBulletin) {
            binding.bottomNavigationView.setSelectedItemId(R.id.bullatin_item);

            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new BullatinFragment(), R.id.dashboard_fragment_container, false, "");
        } else {
            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new HomeFragment(), R.id.dashboard_fragment_container, false, "");
        }

        binding.toolbar.toolBarProfileIcon.getRoot().setOnClickListener(this);


        // The token is fetched asynchronously each time the view is created; a failure is only
        // logged, and a success is passed with the activity to Util.sendFCMTokenToServer.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.i("Fetching token failed ", String.valueOf(task.getException()));
                } else {
                    String token = task.getResult();
                    Util.sendFCMTokenToServer(getActivity(), token);
                }

            }
        });

        // Any emitted value, true or false, replaces the content of fragment_cont_use_case with
        // LoginFragment.
        dashboardViewModel.logoutFlag.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), new LoginFragment(), R.id.fragment_cont_use_case, false, "");
            }
        });

        return view;
    }

    /**
     * Maps each tab to a new fragment instance, empties the back stack, then replaces the child
     * container; returning true marks the tapped item as selected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            Fragment fragment = null;

            switch (item.getItemId()) {
                case R.id.home_item:
                    fragment = new HomeFragment();
                    break;
                case R.id.bullatin_item:
                    fragment = new BullatinFragment();
                    break;

                case R.id.chat_item:
                    fragment = new SupportFragment();
                    break;
                case R.id.more_item:
                    fragment = new MoreOptionsFragment();
                    break;

                case R.id.download_item:
                    fragment = new DownloadFragment();
                    break;
            }

            clearStack();

            ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), fragment, R.id.dashboard_fragment_container, false, "");
            return true;
        }
    };

    /**
     * Pops one entry at a time with popBackStackImmediate, which finishes each pop before the
     * next, so the count read at the start equals the number of pops; with an empty stack nothing
     * happens.
     */
    public void clearStack() {
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            for (int i = 0; i < count; ++i) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    /**
     * Shows the loader and empties the back stack before the view model is given this fragment to
     * send the request.
     */
    private void logoutUser() {
        LoaderDialog.showLoader(this);
        clearStack();
        dashboardViewModel.logoutRequest(this);
    }

    private void switchUser() {
        LoaderDialog.showLoader(this);
        clearStack();
        dashboardViewModel.switchUserRequest(this);
    }

    /**
     * Example: a name of ab cd gives AC only after case in the stored name, so ab cd gives ac, a
     * single word ab gives a, and ab followed by a trailing space also gives a because nothing
     * follows the space.
     */
    private void getInitials() {
        SharedPreferences pref = Util.getPref(getActivity());
        String name = pref.getString("studentName", "");
        String ch = String.valueOf(name.charAt(0));
        int pos = name.indexOf(" ");
        if (pos != -1 && pos + 1 < name.length()) {
            // The second initial is the character after the first space, when one follows it.
            String ch2 = String.valueOf(name.substring(pos + 1).charAt(0));
            binding.toolbar.toolBarProfileIcon.txtCardName.setText(ch + ch2);
        } else {
            binding.toolbar.toolBarProfileIcon.txtCardName.setText(ch);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("Dashboard Fragment =>", "OnResume Called");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolBarProfileIcon:
                PopupMenu popupMenu = new PopupMenu(getActivity(), v, Gravity.RIGHT);
                popupMenu.inflate(R.menu.popup_menu);
                Menu menu = popupMenu.getMenu();
                // The switch-account entry is shown only when Util.isParentLogin is true; the
                // logout entry is always hidden.
                menu.findItem(R.id.popup_switch_account).setVisible(Util.isParentLogin(getActivity()));
                menu.findItem(R.id.popup_logout_user).setVisible(false);
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.popup_logout_user) {
                        logoutUser();
                        return false;
                    } else if (item.getItemId() == R.id.popup_switch_account) {
                        switchUser();
                        return false;
                    }
                    return false;
                });
                break;
        }
    }
}
