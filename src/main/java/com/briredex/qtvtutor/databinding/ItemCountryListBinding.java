/*
 * Exposes the views of item_country_list through typed fields. bind resolves four required
 * children by id in order and throws, naming the first missing one. The root, a RelativeLayout, is
 * stored twice: as rootView and as countryLayout. countryLayout is taken from the root by a cast,
 * not found by a lookup.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemCountryListBinding implements ViewBinding {
  /**
   * Same object as countryLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView countryImage;

  /**
   * Never looked up by id, so bind can never report it as missing; it is the root cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RelativeLayout countrySubLayout;

  @NonNull
  public final ImageView imgSelectedCountry;

  private ItemCountryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView countryImage,
      @NonNull RelativeLayout countryLayout, @NonNull TextView countryName,
      @NonNull RelativeLayout countrySubLayout, @NonNull ImageView imgSelectedCountry) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.countryLayout = countryLayout;
    this.countryName = countryName;
    this.countrySubLayout = countrySubLayout;
    this.imgSelectedCountry = imgSelectedCountry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value passed to bind() is the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_country_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.countryImage;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      // Taken from the root, not searched for. The cast runs partway through the sequence, so a
      // root that is not a RelativeLayout throws ClassCastException after countryImage is found
      // but before countryName is looked up.
      RelativeLayout countryLayout = (RelativeLayout) rootView;

      // id moves from countryImage straight to countryName, because the root step sets no id.
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countrySubLayout;
      RelativeLayout countrySubLayout = ViewBindings.findChildViewById(rootView, id);
      if (countrySubLayout == null) {
        break missingId;
      }

      id = R.id.imgSelectedCountry;
      ImageView imgSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedCountry == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as countryLayout.
      return new ItemCountryListBinding((RelativeLayout) rootView, countryImage, countryLayout,
          countryName, countrySubLayout, imgSelectedCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
