package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Typed handles to the profile_name_layout views: a CardView holding the initials. The dashboard
 * toolbar writes txtCardName and the profile screen writes txtProfileCardName.
 */
public final class ProfileNameLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtProfileCardName;

  private ProfileNameLayoutBinding(@NonNull CardView rootView, @NonNull TextView txtCardName,
      @NonNull TextView txtProfileCardName) {
    this.rootView = rootView;
    this.txtCardName = txtCardName;
    this.txtProfileCardName = txtProfileCardName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind() receives the card root itself.
    View root = inflater.inflate(R.layout.profile_name_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileNameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtCardName;
      TextView txtCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardName == null) {
        break missingId;
      }

      id = R.id.txtProfileCardName;
      TextView txtProfileCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCardName == null) {
        break missingId;
      }

      // When the layout is included, rootView carries the include's id (toolBarProfileIcon,
      // profileImage). The cast throws ClassCastException if the root is not a CardView.
      return new ProfileNameLayoutBinding((CardView) rootView, txtCardName, txtProfileCardName);
    }
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
