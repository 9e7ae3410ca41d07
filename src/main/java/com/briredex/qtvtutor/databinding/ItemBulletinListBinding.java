/*
 * Binds the item_bulletin_list layout, rooted at a RelativeLayout, to typed fields. bind resolves
 * four required children by id, plus one optional child, bulletinLayout, which may be null. A
 * missing required child stops the search and is reported by name, while the optional one never
 * stops it. Callers must null-check bulletinLayout before using it.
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

public final class ItemBulletinListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bulletinContent;

  @NonNull
  public final TextView bulletinDuration;

  /**
   * Nullable, unlike the other fields, because bind stores whatever the lookup returned, including
   * null.
   */
  @Nullable
  public final LinearLayout bulletinLayout;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Private; bind supplies non-null views for every argument except bulletinLayout.
   */
  private ItemBulletinListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bulletinContent, @NonNull TextView bulletinDuration,
      @Nullable LinearLayout bulletinLayout, @NonNull LinearLayout layoutDate,
      @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.bulletinContent = bulletinContent;
    this.bulletinDuration = bulletinDuration;
    this.bulletinLayout = bulletinLayout;
    this.layoutDate = layoutDate;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and handed to bind. Attaching, if asked for, is done
    // afterwards with parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_bulletin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletinListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Required lookups, in order: bulletin_content, bulletinDuration, layoutDate,
    // notificationIcon.
    missingId: {
      id = R.id.bulletin_content;
      TextView bulletinContent = ViewBindings.findChildViewById(rootView, id);
      if (bulletinContent == null) {
        break missingId;
      }

      id = R.id.bulletinDuration;
      TextView bulletinDuration = ViewBindings.findChildViewById(rootView, id);
      if (bulletinDuration == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      LinearLayout bulletinLayout = ViewBindings.findChildViewById(rootView, R.id.bulletinLayout);

      // The optional lookup above does not set id, so id names a required view whenever a break
      // happens; here it moves on from bulletinDuration to layoutDate.
      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a different root type throws ClassCastException.
      return new ItemBulletinListBinding((RelativeLayout) rootView, bulletinContent,
          bulletinDuration, bulletinLayout, layoutDate, notificationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
