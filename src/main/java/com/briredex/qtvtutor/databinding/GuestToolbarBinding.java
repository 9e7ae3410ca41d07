/*
 * Gives typed access to the guest_toolbar layout, whose root is a Toolbar, and to its three
 * required children. inflate builds the tree and passes the root to bind. bind finds each child by
 * id and throws, naming the first missing one; otherwise it casts the root and builds the binding.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class GuestToolbarBinding implements ViewBinding {
  /**
   * Held as a Toolbar so that getRoot can be passed to code expecting a Toolbar without a cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView toolBarLogoImageGuest;

  @NonNull
  public final TextView txtGuestModeToolbar;

  private GuestToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imgFlag,
      @NonNull ImageView toolBarLogoImageGuest, @NonNull TextView txtGuestModeToolbar) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.toolBarLogoImageGuest = toolBarLogoImageGuest;
    this.txtGuestModeToolbar = txtGuestModeToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guest_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Searched in the order imgFlag, toolBarLogoImageGuest, txtGuestModeToolbar. If only
    // txtGuestModeToolbar is absent, the first two are found and the message names
    // txtGuestModeToolbar.
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.toolBarLogoImageGuest;
      ImageView toolBarLogoImageGuest = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLogoImageGuest == null) {
        break missingId;
      }

      id = R.id.txtGuestModeToolbar;
      TextView txtGuestModeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (txtGuestModeToolbar == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails here with ClassCastException, after all children were
      // found.
      return new GuestToolbarBinding((Toolbar) rootView, imgFlag, toolBarLogoImageGuest,
          txtGuestModeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
