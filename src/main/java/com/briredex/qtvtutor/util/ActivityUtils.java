package com.briredex.qtvtutor.util;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.databinding.CustomToastBinding;

/**
 * Fragment transactions and the app's custom toast.
 */
public class ActivityUtils {

    /**
     * Puts MainActivity's first screen into fragment_cont_use_case. When the activity is paused the
     * commit may come after its state was saved, so state loss is allowed then.
     */
    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, boolean pause) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so that the container never holds two first screens.
        transaction.replace(R.id.fragment_cont_use_case, fragment);
        if (pause || fragmentManager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Swaps fragment into containerId. With addToBackStack true, Back returns to the screen that
     * was there before. An empty tag means no tag.
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int containerId,
                                                 boolean addToBackStack, String tag) {
        String fragmentTag = (tag == null || tag.isEmpty()) ? null : tag;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment, fragmentTag);
        if (addToBackStack) {
            transaction.addToBackStack(fragmentTag);
        }
        // Many callers replace from a network callback, which can arrive after the activity saved
        // its state; commit() would throw there.
        if (fragmentManager.isStateSaved()) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * Shows message in a custom_toast view. kind is the value of the warning or success string
     * ("warning" / "success"): success gets a check icon on green, anything else the warning icon
     * on red. Does nothing when the activity is gone (callers pass getActivity()).
     */
    public static void showAlertToast(Activity activity, String message, String kind) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        CustomToastBinding toastBinding = CustomToastBinding.inflate(activity.getLayoutInflater());
        toastBinding.warningMessage.setText(message == null ? "" : message);
        boolean success = activity.getString(R.string.success).equals(kind);
        toastBinding.warningIcon.setImageResource(success ? R.drawable.ic_check_selected : R.drawable.ic_warning);
        // A tint keeps the layout's rounded background shape.
        toastBinding.customToastLayout.setBackgroundTintList(
                ColorStateList.valueOf(Color.parseColor(success ? "#2E7D32" : "#C62828")));
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastBinding.getRoot());
        toast.show();
    }
}
