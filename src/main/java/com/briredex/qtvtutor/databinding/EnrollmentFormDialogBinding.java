package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Binding class for enrollment_form_dialog.xml
 * This class provides type-safe access to all views in the enrollment form dialog
 */
public final class EnrollmentFormDialogBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // Public view references for direct access
  @NonNull
  public final ImageView BtnClose;                    // Close button for dialog
  @NonNull
  public final LinearLayout bottomSheetLayout;        // Bottom sheet container
  @NonNull
  public final Button btnEnrollmentSubmit;           // Submit button for form
  @NonNull
  public final TextView courseNameHeading;           // Course name heading
  @NonNull
  public final TextView txtEnrollFormDob;            // DOB text field
  @NonNull
  public final EditText txtEnrollFormEmail;          // Email input field
  @NonNull
  public final EditText txtEnrollFormName;           // Name input field
  @NonNull
  public final EditText txtEnrollFormPhone;          // Phone input field

  // Private constructor called by static factory methods
  private EnrollmentFormDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView BtnClose,
      @NonNull LinearLayout bottomSheetLayout, @NonNull Button btnEnrollmentSubmit,
      @NonNull TextView courseNameHeading, @NonNull TextView txtEnrollFormDob,
      @NonNull EditText txtEnrollFormEmail, @NonNull EditText txtEnrollFormName,
      @NonNull EditText txtEnrollFormPhone) {
    this.rootView = rootView;
    this.BtnClose = BtnClose;
    // bottomSheetLayout and rootView are the same LinearLayout instance when built by bind.
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnEnrollmentSubmit = btnEnrollmentSubmit;
    this.courseNameHeading = courseNameHeading;
    this.txtEnrollFormDob = txtEnrollFormDob;
    this.txtEnrollFormEmail = txtEnrollFormEmail;
    this.txtEnrollFormName = txtEnrollFormName;
    this.txtEnrollFormPhone = txtEnrollFormPhone;
  }

  // Returns the root view of this layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout and returns binding instance
  @NonNull
  public static EnrollmentFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with parent and returns binding instance
  @NonNull
  public static EnrollmentFormDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout
    View root = inflater.inflate(R.layout.enrollment_form_dialog, parent, false);
    // The view is always inflated unattached and added here only on request. With attachToParent
    // true, parent must not be null or addView throws.
    if (attachToParent) {
      // Add layout to parent if requested
      parent.addView(root);
    }
    // Return binding instance
    return bind(root);
  }

  // Binds views from the root view
  @NonNull
  public static EnrollmentFormDialogBinding bind(@NonNull View rootView) {
    // bottomSheetLayout is the root itself, taken by cast after BtnClose is found. A root that is
    // not a LinearLayout therefore throws ClassCastException only if BtnClose exists.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id, so
    // the single throw below names it. Lookups run in field order, so the first missing view is
    // the one reported.
    missingId: {
      // Get reference to close button
      id = R.id.BtnClose;
      ImageView BtnClose = ViewBindings.findChildViewById(rootView, id);
      if (BtnClose == null) {
        break missingId;
      }

      // Get reference to bottom sheet layout
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // Get reference to submit button
      id = R.id.btnEnrollmentSubmit;
      Button btnEnrollmentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollmentSubmit == null) {
        break missingId;
      }

      // Get reference to course name heading
      id = R.id.courseNameHeading;
      TextView courseNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (courseNameHeading == null) {
        break missingId;
      }

      // Get reference to DOB text field
      id = R.id.txtEnrollFormDob;
      TextView txtEnrollFormDob = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollFormDob == null) {
        break missingId;
      }

      // Get reference to email input
      id = R.id.txtEnrollFormEmail;
      EditText txtEnrollFormEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollFormEmail == null) {
        break missingId;
      }

      // Get reference to name input
      id = R.id.txtEnrollFormName;
      EditText txtEnrollFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollFormName == null) {
        break missingId;
      }

      // Get reference to phone input
      id = R.id.txtEnrollFormPhone;
      EditText txtEnrollFormPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtEnrollFormPhone == null) {
        break missingId;
      }

      // Create and return binding instance with all view references
      return new EnrollmentFormDialogBinding((LinearLayout) rootView, BtnClose, bottomSheetLayout, btnEnrollmentSubmit, courseNameHeading, txtEnrollFormDob, txtEnrollFormEmail, txtEnrollFormName, txtEnrollFormPhone);
    }
    // Throw exception if a required view is missing
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. If id has no resource name, getResourceName throws
    // Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
