/*
 * Binds one ebook list item layout with a RelativeLayout root, exposing an ImageView, a Button,
 * two LinearLayout containers and two TextViews as public final fields. inflate inflates the
 * layout and passes the root to bind. bind resolves the six children by id in a fixed order and
 * builds the binding only after all of them are found; otherwise it throws, naming the first id it
 * could not find.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemEbookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView ebookTitle;

  @NonNull
  public final TextView recrodingDuration;

  /**
   * Private, so bind's null checks guard every argument before the fields are set.
   */
  private ItemEbookListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookImg,
      @NonNull Button btnDownload, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout durationLayout, @NonNull TextView ebookTitle,
      @NonNull TextView recrodingDuration) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.btnDownload = btnDownload;
    this.contentLayout = contentLayout;
    this.durationLayout = durationLayout;
    this.ebookTitle = ebookTitle;
    this.recrodingDuration = recrodingDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view handed to bind is the inflated layout root itself, since attachToRoot is false; the
    // parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_ebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bookImg;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException here rather
      // than leading to the missing-view message.
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // contentLayout and durationLayout are typed as LinearLayout, so the views under these ids
      // must be LinearLayouts or the assignment cast fails.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.ebookTitle;
      TextView ebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (ebookTitle == null) {
        break missingId;
      }

      // The id is spelled recrodingDuration, the same as the field, so the two must be kept
      // matching.
      id = R.id.recrodingDuration;
      TextView recrodingDuration = ViewBindings.findChildViewById(rootView, id);
      if (recrodingDuration == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot declares.
      return new ItemEbookListBinding((RelativeLayout) rootView, bookImg, btnDownload, contentLayout,
          durationLayout, ebookTitle, recrodingDuration);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
