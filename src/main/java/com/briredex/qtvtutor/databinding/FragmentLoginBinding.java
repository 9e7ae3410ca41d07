/*
 * Wraps a layout whose root is kept as a plain View, with two buttons, two text input fields and
 * two LinearLayouts beneath it. inflate feeds the inflated root to bind. bind looks up the six
 * children in order and builds the binding only when every one is present; otherwise it throws
 * with the resource name of the first missing id. bind applies no cast to the root, so unlike the
 * other bindings it cannot fail on the root's type.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as a plain View, so getRoot returns View and any caller that needs a layout type must
   * cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnGuestMode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout iconImage;

  @NonNull
  public final TextInputEditText loginUserName;

  @NonNull
  public final TextInputEditText loginUserPass;

  @NonNull
  public final LinearLayout orLayout;

  private FragmentLoginBinding(@NonNull View rootView, @NonNull Button btnGuestMode,
      @NonNull Button btnLogin, @NonNull LinearLayout iconImage,
      @NonNull TextInputEditText loginUserName, @NonNull TextInputEditText loginUserPass,
      @NonNull LinearLayout orLayout) {
    this.rootView = rootView;
    this.btnGuestMode = btnGuestMode;
    this.btnLogin = btnLogin;
    this.iconImage = iconImage;
    this.loginUserName = loginUserName;
    this.loginUserPass = loginUserPass;
    this.orLayout = orLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root for bind rather than parent. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds each id before its lookup, so the thrown message names the first child not found,
    // starting with btn_guest_mode.
    int id;
    missingId: {
      id = R.id.btn_guest_mode;
      Button btnGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (btnGuestMode == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iconImage;
      LinearLayout iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.loginUserName;
      TextInputEditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.loginUserPass;
      TextInputEditText loginUserPass = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPass == null) {
        break missingId;
      }

      id = R.id.orLayout;
      LinearLayout orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      // rootView is passed on unchanged with no cast, so the stored root is exactly the view given
      // to bind.
      return new FragmentLoginBinding(rootView, btnGuestMode, btnLogin, iconImage, loginUserName,
          loginUserPass, orLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
