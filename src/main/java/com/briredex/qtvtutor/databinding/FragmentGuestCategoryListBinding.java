/*
 * Wraps a layout whose root is a SwipeRefreshLayout holding a RecyclerView and a LinearLayout. The
 * inflate methods build the view tree and pass its root to bind, and callers with an existing tree
 * can call bind directly. bind looks up each required child in turn and either returns a fully
 * filled binding or throws, naming the first id it could not find.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentGuestCategoryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryListGuestRecycler;

  @NonNull
  public final LinearLayout startFreeTrialLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeGuestCategoryRefresh;

  private FragmentGuestCategoryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView courseCategoryListGuestRecycler,
      @NonNull LinearLayout startFreeTrialLayout,
      @NonNull SwipeRefreshLayout swipeGuestCategoryRefresh) {
    this.rootView = rootView;
    this.courseCategoryListGuestRecycler = courseCategoryListGuestRecycler;
    this.startFreeTrialLayout = startFreeTrialLayout;
    this.swipeGuestCategoryRefresh = swipeGuestCategoryRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes inflate return the layout's own root, which bind
   * needs; with true it would return parent instead. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentGuestCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestCategoryListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first child that was missing,
    // with the recycler checked first.
    int id;
    missingId: {
      id = R.id.courseCategoryListGuestRecycler;
      RecyclerView courseCategoryListGuestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseCategoryListGuestRecycler == null) {
        break missingId;
      }

      id = R.id.startFreeTrialLayout;
      LinearLayout startFreeTrialLayout = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrialLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeRefreshLayout, before any
      // binding is built.
      SwipeRefreshLayout swipeGuestCategoryRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentGuestCategoryListBinding((SwipeRefreshLayout) rootView,
          courseCategoryListGuestRecycler, startFreeTrialLayout, swipeGuestCategoryRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
