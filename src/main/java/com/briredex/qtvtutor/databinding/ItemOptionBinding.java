/*
 * Binds the item_option layout: an option image, a name, a subheading, an arrow image and a
 * content layout inside a RelativeLayout root. inflate creates the views and passes the root to
 * bind. bind resolves each child by id, reuses the root as mainOptionLayout, and hands everything
 * to the private constructor. The fields are final, so a binding keeps matching the tree it was
 * built from.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowOption;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The same object as the root returned by getRoot(). bind assigns it by casting the root, not by
   * searching among the children.
   */
  @NonNull
  public final RelativeLayout mainOptionLayout;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView optionSubHeading;

  private ItemOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowOption,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout mainOptionLayout,
      @NonNull ImageView optionImage, @NonNull TextView optionName,
      @NonNull TextView optionSubHeading) {
    this.rootView = rootView;
    this.arrowOption = arrowOption;
    this.contentLayout = contentLayout;
    this.mainOptionLayout = mainOptionLayout;
    this.optionImage = optionImage;
    this.optionName = optionName;
    this.optionSubHeading = optionSubHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here, so the returned view is the layout root even when a parent is
    // supplied. Attaching is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a null result leaves the failing id for the error
    // message. For example, a missing optionName leaves id at R.id.optionName, and
    // optionSubHeading is never searched.
    missingId: {
      id = R.id.arrowOption;
      ImageView arrowOption = ViewBindings.findChildViewById(rootView, id);
      if (arrowOption == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast runs before the optionImage search. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException rather than with the missing-view message.
      RelativeLayout mainOptionLayout = (RelativeLayout) rootView;

      id = R.id.optionImage;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.optionSubHeading;
      TextView optionSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (optionSubHeading == null) {
        break missingId;
      }

      return new ItemOptionBinding((RelativeLayout) rootView, arrowOption, contentLayout,
          mainOptionLayout, optionImage, optionName, optionSubHeading);
    }
    // Resolves the int id to its package:type/entry name, so the NullPointerException message
    // shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
