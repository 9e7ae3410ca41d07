/*
 * Binds the fee-plan layout, whose root is itself a SwipeRefreshLayout, together with a
 * RecyclerView inside it. The inflate methods feed bind, which requires only the RecyclerView to
 * be found; the refresh layout needs no lookup because it is the root.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentCourseFeePlanBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCourseContent;

  /**
   * Always the same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshFeePlan;

  private FragmentCourseFeePlanBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewCourseContent,
      @NonNull SwipeRefreshLayout swipeRefreshFeePlan) {
    this.rootView = rootView;
    this.recyclerViewCourseContent = recyclerViewCourseContent;
    this.swipeRefreshFeePlan = swipeRefreshFeePlan;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFeePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFeePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent by hand when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_course_fee_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFeePlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept so that a null lookup can name the missing view in the exception.
      id = R.id.recyclerViewCourseContent;
      RecyclerView recyclerViewCourseContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourseContent == null) {
        break missingId;
      }

      // The refresh layout is the root, which findChildViewById would not match since it only
      // searches children, so it is taken by cast; a root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefreshFeePlan = (SwipeRefreshLayout) rootView;

      return new FragmentCourseFeePlanBinding((SwipeRefreshLayout) rootView,
          recyclerViewCourseContent, swipeRefreshFeePlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
