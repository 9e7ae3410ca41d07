/*
 * Wraps a layout with a ConstraintLayout root holding a bottom navigation bar, a FrameLayout and a
 * toolbar view that has its own nested binding. inflate builds the view tree and hands its root to
 * bind. bind looks up the three children in order and returns the binding only when all are
 * present; otherwise it throws, naming the id that failed.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentGuestDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationViewGuest;

  @NonNull
  public final FrameLayout guestCont;

  /**
   * Holds a nested binding built from the toolbar view, not the view itself, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final GuestToolbarBinding toolbar;

  private FragmentGuestDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationViewGuest, @NonNull FrameLayout guestCont,
      @NonNull GuestToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationViewGuest = bottomNavigationViewGuest;
    this.guestCont = guestCont;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the new root for bind, and the view is then
   * added to parent by hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentGuestDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestDashboardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a missing bottom bar is the one reported even when later views
    // are also missing.
    int id;
    missingId: {
      id = R.id.bottomNavigationViewGuest;
      BottomNavigationView bottomNavigationViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewGuest == null) {
        break missingId;
      }

      id = R.id.guest_cont;
      FrameLayout guestCont = ViewBindings.findChildViewById(rootView, id);
      if (guestCont == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found, and any exception from
      // GuestToolbarBinding.bind passes straight out of this method.
      GuestToolbarBinding binding_toolbar = GuestToolbarBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentGuestDashboardBinding((ConstraintLayout) rootView,
          bottomNavigationViewGuest, guestCont, binding_toolbar);
    }
    // For example, a missing guest_cont yields "Missing required view with ID:
    // com.briredex.qtvtutor:id/guest_cont".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
