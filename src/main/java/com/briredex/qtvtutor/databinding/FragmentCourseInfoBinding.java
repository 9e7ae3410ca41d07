/*
 * Binds the course-info layout: a SwipeRefreshLayout root holding a container, a banner image and
 * a content text. bind looks up the three children in order, stops at the first one missing and
 * reports its resource name in a NullPointerException. The refresh layout is taken from the root
 * itself.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentCourseInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout courseInfoLayout;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefereshCourseInfo;

  @NonNull
  public final TextView txtCourseInfoContent;

  private FragmentCourseInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout courseInfoLayout, @NonNull ImageView imgBanner,
      @NonNull SwipeRefreshLayout swipeRefereshCourseInfo,
      @NonNull TextView txtCourseInfoContent) {
    this.rootView = rootView;
    this.courseInfoLayout = courseInfoLayout;
    this.imgBanner = imgBanner;
    this.swipeRefereshCourseInfo = swipeRefereshCourseInfo;
    this.txtCourseInfoContent = txtCourseInfoContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs; attaching to
    // parent, which must then be non-null, is done separately.
    View root = inflater.inflate(R.layout.fragment_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this labeled block, and id still holds the failing
    // id when the code below runs.
    missingId: {
      id = R.id.courseInfoLayout;
      LinearLayout courseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoLayout == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // Set from the root by cast rather than by lookup, since findChildViewById only searches
      // beneath the root; this cast throws ClassCastException if the root has another type.
      SwipeRefreshLayout swipeRefereshCourseInfo = (SwipeRefreshLayout) rootView;

      id = R.id.txtCourseInfoContent;
      TextView txtCourseInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseInfoContent == null) {
        break missingId;
      }

      return new FragmentCourseInfoBinding((SwipeRefreshLayout) rootView, courseInfoLayout,
          imgBanner, swipeRefereshCourseInfo, txtCourseInfoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
