/*
 * Exposes the six required children of the fragment_ticket_form layout, rooted at a ScrollView, as
 * final typed fields. Inflation and binding are split. inflate builds the tree and optionally
 * attaches it. bind then resolves each child by id in order, stopping at the first absent one with
 * a NullPointerException that names it. Only after every lookup succeeds is the root cast and the
 * private constructor called.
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

public final class FragmentTicketFormBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTicketFormSubmit;

  @NonNull
  public final TextView tfStudentDepartment;

  @NonNull
  public final EditText tfStudentId;

  @NonNull
  public final EditText tfStudentMessage;

  @NonNull
  public final EditText tfStudentName;

  @NonNull
  public final EditText tfStudentSubject;

  /**
   * Private: construction goes through bind, so every field is known to be non-null.
   */
  private FragmentTicketFormBinding(@NonNull ScrollView rootView,
      @NonNull Button btnTicketFormSubmit, @NonNull TextView tfStudentDepartment,
      @NonNull EditText tfStudentId, @NonNull EditText tfStudentMessage,
      @NonNull EditText tfStudentName, @NonNull EditText tfStudentSubject) {
    this.rootView = rootView;
    this.btnTicketFormSubmit = btnTicketFormSubmit;
    this.tfStudentDepartment = tfStudentDepartment;
    this.tfStudentId = tfStudentId;
    this.tfStudentMessage = tfStudentMessage;
    this.tfStudentName = tfStudentName;
    this.tfStudentSubject = tfStudentSubject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and the value handed to
    // bind stays the inflated view.
    View root = inflater.inflate(R.layout.fragment_ticket_form, parent, false);
    // If attaching, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run btnTicketFormSubmit, tfStudentDepartment, tfStudentId, tfStudentMessage,
    // tfStudentName, tfStudentSubject. Each view found must also have its declared type, since the
    // generic result is cast at the assignment. tfStudentDepartment, for instance, is taken as a
    // TextView, while the other tf fields are EditText.
    missingId: {
      id = R.id.btnTicketFormSubmit;
      Button btnTicketFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketFormSubmit == null) {
        break missingId;
      }

      id = R.id.tfStudentDepartment;
      TextView tfStudentDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tfStudentDepartment == null) {
        break missingId;
      }

      id = R.id.tfStudentId;
      EditText tfStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tfStudentId == null) {
        break missingId;
      }

      id = R.id.tfStudentMessage;
      EditText tfStudentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tfStudentMessage == null) {
        break missingId;
      }

      id = R.id.tfStudentName;
      EditText tfStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tfStudentName == null) {
        break missingId;
      }

      id = R.id.tfStudentSubject;
      EditText tfStudentSubject = ViewBindings.findChildViewById(rootView, id);
      if (tfStudentSubject == null) {
        break missingId;
      }

      // The cast to ScrollView happens last, so a wrong root type throws ClassCastException
      // instead of the missing-view message.
      return new FragmentTicketFormBinding((ScrollView) rootView, btnTicketFormSubmit,
          tfStudentDepartment, tfStudentId, tfStudentMessage, tfStudentName, tfStudentSubject);
    }
    // Converts id, which holds the failed lookup, into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
