/*
 * Binds the course-list layout, a LinearLayout root containing a search field, an enroll button,
 * banner and heading texts, two inner layouts, a SwipeRefreshLayout and a RecyclerView. bind
 * checks all eight children in a fixed order and every one is required, so the first absent one
 * aborts the bind with its resource name. There are no nullable fields.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnCourseListEnroll;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final RecyclerView courseListRecycler;

  @NonNull
  public final TextView courseNameList;

  @NonNull
  public final EditText edtSearchCourse;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCourseList;

  private FragmentCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull Button BtnCourseListEnroll, @NonNull TextView bannerText,
      @NonNull RecyclerView courseListRecycler, @NonNull TextView courseNameList,
      @NonNull EditText edtSearchCourse, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull SwipeRefreshLayout swipeRefreshCourseList) {
    this.rootView = rootView;
    this.BtnCourseListEnroll = BtnCourseListEnroll;
    this.bannerText = bannerText;
    this.courseListRecycler = courseListRecycler;
    this.courseNameList = courseNameList;
    this.edtSearchCourse = edtSearchCourse;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.swipeRefreshCourseList = swipeRefreshCourseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; when attachToParent is true
    // the root is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it holds the id of the first missing view, which
    // becomes the exception message.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one is reported,
      // and fixing it may reveal the next.
      id = R.id.BtnCourseListEnroll;
      Button BtnCourseListEnroll = ViewBindings.findChildViewById(rootView, id);
      if (BtnCourseListEnroll == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.courseListRecycler;
      RecyclerView courseListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseListRecycler == null) {
        break missingId;
      }

      id = R.id.courseNameList;
      TextView courseNameList = ViewBindings.findChildViewById(rootView, id);
      if (courseNameList == null) {
        break missingId;
      }

      id = R.id.edtSearchCourse;
      EditText edtSearchCourse = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchCourse == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Here the refresh layout is a descendant, not the root, so it must be found by id and can
      // be missing.
      id = R.id.swipeRefreshCourseList;
      SwipeRefreshLayout swipeRefreshCourseList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCourseList == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new FragmentCourseListBinding((LinearLayout) rootView, BtnCourseListEnroll, bannerText,
          courseListRecycler, courseNameList, edtSearchCourse, linearLayout2, linearLayout3,
          swipeRefreshCourseList);
    }
    // getResourceName gives the package:type/name form, e.g.
    // "com.briredex.qtvtutor:id/edtSearchCourse" when the search field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
