/*
 * Gives typed access to the four required views of the fragment_support layout, whose root must be
 * a LinearLayout. Inflation hands the root to bind, which looks up each child by id in turn and
 * throws, naming the first one that is absent. Otherwise bind casts the root and builds the
 * binding through the private constructor.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briredex.qtvtutor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that callers of getRoot need no cast; bind enforces the type with its
   * own cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ViewPager supportViewPagger;

  @NonNull
  public final TabLayout tabLayoutSupport;

  @NonNull
  public final TextView txtSupportStudentId;

  private FragmentSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull ViewPager supportViewPagger,
      @NonNull TabLayout tabLayoutSupport, @NonNull TextView txtSupportStudentId) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.supportViewPagger = supportViewPagger;
    this.tabLayoutSupport = tabLayoutSupport;
    this.txtSupportStudentId = txtSupportStudentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root can take layout params from it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The four lookups run in a fixed order: linearLayout4, supportViewPagger, tab_layout_support,
    // txtSupportStudentId. Only the first missing one is reported.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.supportViewPagger;
      ViewPager supportViewPagger = ViewBindings.findChildViewById(rootView, id);
      if (supportViewPagger == null) {
        break missingId;
      }

      id = R.id.tab_layout_support;
      TabLayout tabLayoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSupport == null) {
        break missingId;
      }

      id = R.id.txtSupportStudentId;
      TextView txtSupportStudentId = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportStudentId == null) {
        break missingId;
      }

      // The cast runs only after all children were found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new FragmentSupportBinding((LinearLayout) rootView, linearLayout4, supportViewPagger,
          tabLayoutSupport, txtSupportStudentId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
