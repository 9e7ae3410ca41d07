/*
 * Wraps a layout with a LinearLayout root holding an ImageView, a RelativeLayout bar and a
 * WebView. inflate builds the views and hands the root to bind. bind looks up the three children
 * in order and either returns a fully filled binding or throws, naming the first missing id.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentLaunchClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowLaunchClass;

  @NonNull
  public final RelativeLayout launchClassToolBar;

  @NonNull
  public final WebView webViewLaunchClass;

  private FragmentLaunchClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowLaunchClass, @NonNull RelativeLayout launchClassToolBar,
      @NonNull WebView webViewLaunchClass) {
    this.rootView = rootView;
    this.backArrowLaunchClass = backArrowLaunchClass;
    this.launchClassToolBar = launchClassToolBar;
    this.webViewLaunchClass = webViewLaunchClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree, and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static FragmentLaunchClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root rather than parent, which is what bind
   * needs. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentLaunchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_launch_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchClassBinding bind(@NonNull View rootView) {
    // id is set before each lookup, which lets the shared error path after the block report which
    // child failed.
    int id;
    missingId: {
      id = R.id.backArrowLaunchClass;
      ImageView backArrowLaunchClass = ViewBindings.findChildViewById(rootView, id);
      if (backArrowLaunchClass == null) {
        break missingId;
      }

      id = R.id.launchClassToolBar;
      RelativeLayout launchClassToolBar = ViewBindings.findChildViewById(rootView, id);
      if (launchClassToolBar == null) {
        break missingId;
      }

      id = R.id.webViewLaunchClass;
      WebView webViewLaunchClass = ViewBindings.findChildViewById(rootView, id);
      if (webViewLaunchClass == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and any other root type throws ClassCastException after all
      // three children were found.
      return new FragmentLaunchClassBinding((LinearLayout) rootView, backArrowLaunchClass,
          launchClassToolBar, webViewLaunchClass);
    }
    // The message uses the resource name, for example
    // "com.briredex.qtvtutor:id/webViewLaunchClass".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
