/*
 * Binds the download layout, a LinearLayout root with a heading text, a ViewPager and a TabLayout,
 * all of them required. The inflate methods inflate without attaching and then call bind, which
 * looks the three up in order and throws a NullPointerException naming the first missing id.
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

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseNameHeading;

  @NonNull
  public final ViewPager mediaViewPager;

  @NonNull
  public final TabLayout tabLayoutMedia;

  private FragmentDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseNameHeading, @NonNull ViewPager mediaViewPager,
      @NonNull TabLayout tabLayoutMedia) {
    this.rootView = rootView;
    this.courseNameHeading = courseNameHeading;
    this.mediaViewPager = mediaViewPager;
    this.tabLayoutMedia = tabLayoutMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.courseNameHeading;
      TextView courseNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (courseNameHeading == null) {
        break missingId;
      }

      id = R.id.mediaViewPager;
      ViewPager mediaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewPager == null) {
        break missingId;
      }

      // The resource id has the underscore name tab_layout_media while the field is
      // tabLayoutMedia; a missing view is reported under the resource name.
      id = R.id.tab_layout_media;
      TabLayout tabLayoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDownloadBinding((LinearLayout) rootView, courseNameHeading, mediaViewPager,
          tabLayoutMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
