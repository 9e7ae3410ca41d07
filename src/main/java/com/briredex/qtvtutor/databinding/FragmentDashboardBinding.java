/*
 * Binds the dashboard layout: a ConstraintLayout root with a bottom navigation bar, a FrameLayout
 * and an included toolbar. bind finds each of the three by id and, for the toolbar, passes the
 * found view to ToolbarBinding.bind so that callers reach it through a nested binding object. Any
 * missing view aborts with a NullPointerException naming its id.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout dashboardFragmentContainer;

  /**
   * A nested binding rather than a view, built by ToolbarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout dashboardFragmentContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.dashboardFragmentContainer = dashboardFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dashboard root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.dashboard_fragment_container;
      FrameLayout dashboardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the typed handling is
      // left to ToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist; nothing here catches what it throws,
      // so any exception passes straight out of this bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentDashboardBinding((ConstraintLayout) rootView, bottomNavigationView,
          dashboardFragmentContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
