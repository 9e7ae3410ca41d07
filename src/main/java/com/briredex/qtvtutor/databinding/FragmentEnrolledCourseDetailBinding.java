/*
 * Binds the enrolled-course-detail layout, exposing a launch button, date, time and teacher texts,
 * a card, two inner layouts, three instruction texts and one optional course-name text. The root
 * is stored as a plain View, so any root type is accepted. bind looks the eleven children up in a
 * fixed order. Ten are required and break to the error path when absent, while courseNameDetail is
 * stored as null if missing. Callers use inflate, which ends in bind, or call bind on a view
 * already inflated from this layout.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentEnrolledCourseDetailBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot returns a plain View and callers who need
   * layout-specific methods must cast it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnLaunchClass;

  @NonNull
  public final TextView classDateValue;

  @NonNull
  public final TextView classTimeValue;

  @NonNull
  public final CardView courseDetailCard;

  /**
   * May be null, because bind performs no null check on it; check it before setting its text.
   */
  @Nullable
  public final TextView courseNameDetail;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView teacherNameValue;

  @NonNull
  public final TextView txtInstructions1;

  @NonNull
  public final TextView txtInstructions2;

  @NonNull
  public final TextView txtInstructions3;

  private FragmentEnrolledCourseDetailBinding(@NonNull View rootView,
      @NonNull Button btnLaunchClass, @NonNull TextView classDateValue,
      @NonNull TextView classTimeValue, @NonNull CardView courseDetailCard,
      @Nullable TextView courseNameDetail, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull TextView teacherNameValue,
      @NonNull TextView txtInstructions1, @NonNull TextView txtInstructions2,
      @NonNull TextView txtInstructions3) {
    this.rootView = rootView;
    this.btnLaunchClass = btnLaunchClass;
    this.classDateValue = classDateValue;
    this.classTimeValue = classTimeValue;
    this.courseDetailCard = courseDetailCard;
    this.courseNameDetail = courseNameDetail;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.teacherNameValue = teacherNameValue;
    this.txtInstructions1 = txtInstructions1;
    this.txtInstructions2 = txtInstructions2;
    this.txtInstructions3 = txtInstructions3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrolledCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrolledCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root for bind; parent must be non-null
    // when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_enrolled_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrolledCourseDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; because the optional lookup never breaks, id at the throw is
    // always one of the ten required ids.
    int id;
    missingId: {
      id = R.id.btnLaunchClass;
      Button btnLaunchClass = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchClass == null) {
        break missingId;
      }

      id = R.id.classDateValue;
      TextView classDateValue = ViewBindings.findChildViewById(rootView, id);
      if (classDateValue == null) {
        break missingId;
      }

      id = R.id.classTimeValue;
      TextView classTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (classTimeValue == null) {
        break missingId;
      }

      id = R.id.courseDetailCard;
      CardView courseDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailCard == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout
      id = R.id.courseNameDetail;
      // The lookup still moves id forward, but no break follows, so a null result is simply
      // stored.
      TextView courseNameDetail = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.teacherNameValue;
      TextView teacherNameValue = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameValue == null) {
        break missingId;
      }

      id = R.id.txtInstructions1;
      TextView txtInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions1 == null) {
        break missingId;
      }

      id = R.id.txtInstructions2;
      TextView txtInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions2 == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means every required view exists.
      id = R.id.txtInstructions3;
      TextView txtInstructions3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions3 == null) {
        break missingId;
      }

      // rootView is passed without a cast, so unlike most other bindings this step cannot throw
      // ClassCastException.
      return new FragmentEnrolledCourseDetailBinding(rootView, btnLaunchClass, classDateValue,
          classTimeValue, courseDetailCard, courseNameDetail, linearLayout4, linearLayout6,
          teacherNameValue, txtInstructions1, txtInstructions2, txtInstructions3);
    }
    // Converts the failing id to the package:type/name form, e.g.
    // "com.briredex.qtvtutor:id/teacherNameValue" when the teacher text is absent; the
    // NullPointerException below carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
