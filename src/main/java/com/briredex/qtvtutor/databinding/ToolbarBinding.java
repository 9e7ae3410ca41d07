package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Typed handles to the toolbar views. The root must be an androidx.appcompat Toolbar, because the
 * fragments set its navigation icon. The profile icon is exposed as a nested
 * ProfileNameLayoutBinding instead of a raw view.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView toolBarLogoImage;

  @NonNull
  public final ProfileNameLayoutBinding toolBarProfileIcon;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView toolBarLogoImage,
      @NonNull ProfileNameLayoutBinding toolBarProfileIcon) {
    this.rootView = rootView;
    this.toolBarLogoImage = toolBarLogoImage;
    this.toolBarProfileIcon = toolBarProfileIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind() receives the toolbar root itself.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolBarLogoImage;
      ImageView toolBarLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLogoImage == null) {
        break missingId;
      }

      id = R.id.toolBarProfileIcon;
      // Typed as View because only its presence is checked here. The nested binding is built from
      // it next.
      View toolBarProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarProfileIcon == null) {
        break missingId;
      }
      // Runs only after the null check, so ProfileNameLayoutBinding.bind never receives null here.
      ProfileNameLayoutBinding binding_toolBarProfileIcon =
          ProfileNameLayoutBinding.bind(toolBarProfileIcon);

      // The cast to Toolbar throws ClassCastException if the layout root is any other class. It
      // only runs once both children are found.
      return new ToolbarBinding((Toolbar) rootView, toolBarLogoImage, binding_toolBarProfileIcon);
    }
    // Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
