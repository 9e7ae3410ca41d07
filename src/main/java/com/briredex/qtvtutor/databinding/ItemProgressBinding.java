/*
 * Binds one item_progress entry: a view-report button, a date and a title TextView, a content
 * layout and an image, all under a RelativeLayout root. Callers can inflate a new tree or bind an
 * existing one. inflate inflates and then defers to bind, which checks each of the five children
 * by id in declaration order and fails on the first absent one. The private constructor stores the
 * found views in final fields.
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

public final class ItemProgressBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. It is kept separately because the child lookups only
   * search below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewReport;

  @NonNull
  public final TextView classProgressDate;

  @NonNull
  public final TextView classProgressTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView recordingImg;

  private ItemProgressBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViewReport,
      @NonNull TextView classProgressDate, @NonNull TextView classProgressTitle,
      @NonNull LinearLayout contentLayout, @NonNull ImageView recordingImg) {
    this.rootView = rootView;
    this.btnViewReport = btnViewReport;
    this.classProgressDate = classProgressDate;
    this.classProgressTitle = classProgressTitle;
    this.contentLayout = contentLayout;
    this.recordingImg = recordingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is built without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the returned view is the item root that bind expects. A true
    // attachToParent adds it afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves the missing view's id for the error
    // message. If classProgressTitle is absent, for example, id is R.id.classProgressTitle, and
    // contentLayout and recordingImg are never searched.
    missingId: {
      id = R.id.btnViewReport;
      Button btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.classProgressDate;
      TextView classProgressDate = ViewBindings.findChildViewById(rootView, id);
      if (classProgressDate == null) {
        break missingId;
      }

      id = R.id.classProgressTitle;
      TextView classProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (classProgressTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recordingImg;
      ImageView recordingImg = ViewBindings.findChildViewById(rootView, id);
      if (recordingImg == null) {
        break missingId;
      }

      // Reached only when all five children exist. The cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemProgressBinding((RelativeLayout) rootView, btnViewReport, classProgressDate,
          classProgressTitle, contentLayout, recordingImg);
    }
    // getResourceName turns the id into package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
