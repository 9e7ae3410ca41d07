/*
 * Binds the fragment_support_email layout to typed final fields: a ScrollView root, four EditText
 * inputs, a heading TextView and a submit Button. Either inflate overload produces the view tree
 * and passes its root to bind. bind finds the six required children by id in a fixed order, and
 * only then casts the root and calls the private constructor. A missing child stops the search at
 * once and is reported by resource name in a NullPointerException, so bind returns no partly built
 * binding.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentSupportEmailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose ScrollView return type matches this field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSupportEmailSubmit;

  @NonNull
  public final TextView courseNameHeading;

  @NonNull
  public final EditText txtSupportEmail;

  @NonNull
  public final EditText txtSupportMessage;

  @NonNull
  public final EditText txtSupportName;

  @NonNull
  public final EditText txtSupportPhone;

  /**
   * Called only from bind, and only once all six lookups have returned non-null views.
   */
  private FragmentSupportEmailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSupportEmailSubmit, @NonNull TextView courseNameHeading,
      @NonNull EditText txtSupportEmail, @NonNull EditText txtSupportMessage,
      @NonNull EditText txtSupportName, @NonNull EditText txtSupportPhone) {
    this.rootView = rootView;
    this.btnSupportEmailSubmit = btnSupportEmailSubmit;
    this.courseNameHeading = courseNameHeading;
    this.txtSupportEmail = txtSupportEmail;
    this.txtSupportMessage = txtSupportMessage;
    this.txtSupportName = txtSupportName;
    this.txtSupportPhone = txtSupportPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The layout root is kept as the value passed to bind(),
    // and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_support_email, parent, false);
    // When attaching, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is btnSupportEmailSubmit, courseNameHeading, txtSupportEmail,
    // txtSupportMessage, txtSupportName, txtSupportPhone. If both txtSupportEmail and
    // txtSupportName were absent, the break comes at txtSupportEmail and only that name is
    // reported.
    missingId: {
      id = R.id.btnSupportEmailSubmit;
      Button btnSupportEmailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportEmailSubmit == null) {
        break missingId;
      }

      id = R.id.courseNameHeading;
      TextView courseNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (courseNameHeading == null) {
        break missingId;
      }

      id = R.id.txtSupportEmail;
      EditText txtSupportEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportEmail == null) {
        break missingId;
      }

      id = R.id.txtSupportMessage;
      EditText txtSupportMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportMessage == null) {
        break missingId;
      }

      id = R.id.txtSupportName;
      EditText txtSupportName = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportName == null) {
        break missingId;
      }

      id = R.id.txtSupportPhone;
      EditText txtSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportPhone == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all children were
      // found.
      return new FragmentSupportEmailBinding((ScrollView) rootView, btnSupportEmailSubmit,
          courseNameHeading, txtSupportEmail, txtSupportMessage, txtSupportName, txtSupportPhone);
    }
    // id still holds the value from the failed lookup, so the message gives that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
