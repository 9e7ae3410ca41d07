/*
 * Wraps a layout with a RelativeLayout root holding two buttons and a LinearLayout. inflate passes
 * the new root to bind, which finds all three children in order and throws, naming the first one
 * missing.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout introLayoutBtn;

  private FragmentIntroBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetStarted,
      @NonNull Button btnLogin, @NonNull LinearLayout introLayoutBtn) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnLogin = btnLogin;
    this.introLayoutBtn = introLayoutBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the inflated root as the value handed to bind. When attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Names the last lookup tried, so for a layout lacking btnLogin the message names btnLogin
    // even if introLayoutBtn is also absent.
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.introLayoutBtn;
      LinearLayout introLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (introLayoutBtn == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here, after
      // all the children were found.
      return new FragmentIntroBinding((RelativeLayout) rootView, btnGetStarted, btnLogin,
          introLayoutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
