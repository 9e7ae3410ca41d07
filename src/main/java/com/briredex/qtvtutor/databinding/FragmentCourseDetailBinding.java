/*
 * Holds direct references to the views of the course-detail layout, whose root must be a
 * RelativeLayout, so callers avoid repeated lookups. Both inflate methods end in bind, which can
 * also be called on a view already inflated from this layout. bind checks each child id in a fixed
 * order and throws on the first required view that is missing.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briredex.qtvtutor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCourseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnrollNowSticky;

  /**
   * This is the only nullable field here: bind stores null when the layout has no such view, so
   * check it before use.
   */
  @Nullable
  public final Button btnLiveChatSticky;

  @NonNull
  public final TextView courseNameHeading;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewPager;

  private FragmentCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEnrollNowSticky, @Nullable Button btnLiveChatSticky,
      @NonNull TextView courseNameHeading, @NonNull LinearLayout linearLayout5,
      @NonNull TabLayout tabLayout, @NonNull ViewPager tabViewPager) {
    this.rootView = rootView;
    this.btnEnrollNowSticky = btnEnrollNowSticky;
    this.btnLiveChatSticky = btnLiveChatSticky;
    this.courseNameHeading = courseNameHeading;
    this.linearLayout5 = linearLayout5;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; parent is still passed so the root gets layout params from it, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup just tried, so when a null result breaks out of the labeled block
    // the error path names the missing view.
    int id;
    missingId: {
      id = R.id.btnEnrollNowSticky;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      Button btnEnrollNowSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollNowSticky == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout
      id = R.id.btnLiveChatSticky;
      Button btnLiveChatSticky = ViewBindings.findChildViewById(rootView, id);

      id = R.id.courseNameHeading;
      TextView courseNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (courseNameHeading == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new FragmentCourseDetailBinding((RelativeLayout) rootView, btnEnrollNowSticky,
          btnLiveChatSticky, courseNameHeading, linearLayout5, tabLayout, tabViewPager);
    }
    // For a missing tab strip this yields "com.briredex.qtvtutor:id/tab_layout" for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
