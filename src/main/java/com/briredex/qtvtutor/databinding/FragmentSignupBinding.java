/*
 * Holds direct references to the views of the fragment_signup layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of the nine required children by id and passes them, with the root, to the
 * private constructor, so a binding exists only when every one was found. The references are final
 * and set at construction, so a binding stays tied to the one view tree it was made from.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentSignupBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a narrower type, because bind passes its argument through
   * uncast and so accepts any root view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final LinearLayout iconImage;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final RelativeLayout loginPart;

  @NonNull
  public final EditText phoneNumber;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; callers can
   * rely on every field being non-null.
   */
  private FragmentSignupBinding(@NonNull View rootView, @NonNull ImageView backArrow,
      @NonNull Button btnLogin, @NonNull EditText companyName, @NonNull EditText email,
      @NonNull EditText fullName, @NonNull LinearLayout iconImage, @NonNull TextView loginForget,
      @NonNull RelativeLayout loginPart, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnLogin = btnLogin;
    this.companyName = companyName;
    this.email = email;
    this.fullName = fullName;
    this.iconImage = iconImage;
    this.loginForget = loginForget;
    this.loginPart = loginPart;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent to supply layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attaching is requested, the root is added below after
    // inflation, so the binding's root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id before searching, so after a break id holds exactly the view that
    // failed, and later views are not searched. For example, if btn_login is absent, backArrow is
    // found, id is R.id.btn_login when the break happens, and the message names btn_login.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.iconImage;
      LinearLayout iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.login_forget;
      TextView loginForget = ViewBindings.findChildViewById(rootView, id);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.loginPart;
      RelativeLayout loginPart = ViewBindings.findChildViewById(rootView, id);
      if (loginPart == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new FragmentSignupBinding(rootView, backArrow, btnLogin, companyName, email, fullName,
          iconImage, loginForget, loginPart, phoneNumber);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException at bind time, not later on first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
