package com.briredex.qtvtutor.services.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tells the user that there is no connection. HomeFragment and SelectCountryFragment show it from
 * onResume when Util.checkInternetConnection is false; the screen reloads on its next resume.
 */
public class NoInternetConnectionDialog extends DialogFragment {
    private static final String TAG = "NoInternetConnectionDialog";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setPositiveButton("OK", (dialog, which) -> dismiss())
                .create();
    }

    /**
     * Callers pass getTag() of a dialog not yet shown, which is null, so a fixed tag is used then.
     * A second dialog is not stacked on one that is already up.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        String dialogTag = tag == null ? TAG : tag;
        if (manager.findFragmentByTag(dialogTag) != null || manager.isStateSaved()) {
            return;
        }
        super.show(manager, dialogTag);
    }
}
