package com.briredex.qtvtutor.services.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * One modal spinner over the current activity while a request runs. There is at most one at a
 * time: showing while it is up does nothing, and hiding when none is up does nothing. Any hide
 * closes it, whichever fragment showed it.
 */
public class LoaderDialog {
    private static Dialog dialog;

    public static void showLoader(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null) {
            if (dialog.isShowing() && dialog.getOwnerActivity() == activity) {
                return;
            }
            // Left over from an activity that is gone, or already closed.
            dismiss();
        }
        Dialog loader = new Dialog(activity);
        loader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loader.setContentView(new ProgressBar(activity));
        loader.setCancelable(false);
        loader.setCanceledOnTouchOutside(false);
        if (loader.getWindow() != null) {
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loader.setOwnerActivity(activity);
        try {
            loader.show();
            dialog = loader;
        } catch (RuntimeException e) {
            // The activity's window is already going away.
            e.printStackTrace();
        }
    }

    /**
     * The fragment may be detached by the time its request returns, so it is not needed here.
     */
    public static void hideLoader(Fragment fragment) {
        dismiss();
    }

    private static void dismiss() {
        if (dialog == null) {
            return;
        }
        Dialog loader = dialog;
        dialog = null;
        try {
            if (loader.isShowing()) {
                loader.dismiss();
            }
        } catch (RuntimeException e) {
            // The owner activity was destroyed and its window is gone.
            e.printStackTrace();
        }
    }
}
