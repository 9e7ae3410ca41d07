/*
 * Wraps a layout whose root is a SwipeRefreshLayout holding two RecyclerViews, a LinearLayout and
 * four TextViews. inflate turns the layout into views and passes the root to bind. bind looks up
 * the children one by one and throws with the resource name of the first child it cannot find. The
 * root serves twice, as the value returned by getRoot and as the swipeRefresh field.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryRecycler;

  @NonNull
  public final RecyclerView enrolledCourseList;

  @NonNull
  public final TextView enrolledCourseTitle;

  @NonNull
  public final LinearLayout enrolledCoursesLayout;

  @NonNull
  public final TextView suggestedCourseTitle;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtStudentIdValue;

  @NonNull
  public final TextView txtUserNameValue;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView courseCategoryRecycler, @NonNull RecyclerView enrolledCourseList,
      @NonNull TextView enrolledCourseTitle, @NonNull LinearLayout enrolledCoursesLayout,
      @NonNull TextView suggestedCourseTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView txtStudentIdValue, @NonNull TextView txtUserNameValue) {
    this.rootView = rootView;
    this.courseCategoryRecycler = courseCategoryRecycler;
    this.enrolledCourseList = enrolledCourseList;
    this.enrolledCourseTitle = enrolledCourseTitle;
    this.enrolledCoursesLayout = enrolledCoursesLayout;
    this.suggestedCourseTitle = suggestedCourseTitle;
    this.swipeRefresh = swipeRefresh;
    this.txtStudentIdValue = txtStudentIdValue;
    this.txtUserNameValue = txtUserNameValue;
  }

  /**
   * Returns the root with its concrete type, so callers can use SwipeRefreshLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that inflate returns the layout root rather
   * than parent; a non-null parent only supplies layout parameters here. If attachToParent is
   * true, parent must be non-null or the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The error path after the labeled block reads it, so
    // each id must be assigned before its lookup.
    int id;
    missingId: {
      id = R.id.courseCategoryRecycler;
      RecyclerView courseCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.enrolledCourseList;
      RecyclerView enrolledCourseList = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCourseList == null) {
        break missingId;
      }

      id = R.id.enrolledCourseTitle;
      TextView enrolledCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCourseTitle == null) {
        break missingId;
      }

      id = R.id.enrolledCoursesLayout;
      LinearLayout enrolledCoursesLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCoursesLayout == null) {
        break missingId;
      }

      id = R.id.suggestedCourseTitle;
      TextView suggestedCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCourseTitle == null) {
        break missingId;
      }

      // Not looked up among the children. The cast throws ClassCastException when the root is not
      // a SwipeRefreshLayout, before the last two TextViews are searched.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtStudentIdValue;
      TextView txtStudentIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStudentIdValue == null) {
        break missingId;
      }

      id = R.id.txtUserNameValue;
      TextView txtUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameValue == null) {
        break missingId;
      }

      // All seven child views are found before the object is built, so a partly bound
      // FragmentHomeBinding never exists.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, courseCategoryRecycler,
          enrolledCourseList, enrolledCourseTitle, enrolledCoursesLayout, suggestedCourseTitle,
          swipeRefresh, txtStudentIdValue, txtUserNameValue);
    }
    // getResourceName gives the full name, such as "com.briredex.qtvtutor:id/txtUserNameValue",
    // not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
