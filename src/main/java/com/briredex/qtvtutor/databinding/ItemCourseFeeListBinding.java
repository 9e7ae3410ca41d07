/*
 * Binds one course fee item layout with a LinearLayout root, exposing six TextViews and a CardView
 * as public final fields. inflate turns the layout resource into views and hands the root to bind.
 * bind resolves each child by id in a fixed order and builds the object only once all seven are
 * found; otherwise it throws, naming the first id it could not find.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemCourseFeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseContentHeading;

  @NonNull
  public final TextView courseContentSubheading;

  @NonNull
  public final CardView courseInfoBasicCard1;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView feeMonth;

  @NonNull
  public final TextView sessionMonth;

  @NonNull
  public final TextView sessionWeek;

  /**
   * Reached only from bind, after every argument has passed its null check, so each field is
   * non-null for the life of the object.
   */
  private ItemCourseFeeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseContentHeading, @NonNull TextView courseContentSubheading,
      @NonNull CardView courseInfoBasicCard1, @NonNull TextView duration,
      @NonNull TextView feeMonth, @NonNull TextView sessionMonth, @NonNull TextView sessionWeek) {
    this.rootView = rootView;
    this.courseContentHeading = courseContentHeading;
    this.courseContentSubheading = courseContentSubheading;
    this.courseInfoBasicCard1 = courseInfoBasicCard1;
    this.duration = duration;
    this.feeMonth = feeMonth;
    this.sessionMonth = sessionMonth;
    this.sessionWeek = sessionWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes take effect only once it is added to a parent that supplies
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view passed to bind is the inflated layout root in both overloads, whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCourseFeeListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null; if feeMonth and sessionWeek are both
    // absent, the exception names feeMonth and sessionWeek is never searched.
    missingId: {
      id = R.id.courseContentHeading;
      TextView courseContentHeading = ViewBindings.findChildViewById(rootView, id);
      if (courseContentHeading == null) {
        break missingId;
      }

      id = R.id.courseContentSubheading;
      TextView courseContentSubheading = ViewBindings.findChildViewById(rootView, id);
      if (courseContentSubheading == null) {
        break missingId;
      }

      id = R.id.courseInfoBasicCard1;
      CardView courseInfoBasicCard1 = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoBasicCard1 == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.feeMonth;
      TextView feeMonth = ViewBindings.findChildViewById(rootView, id);
      if (feeMonth == null) {
        break missingId;
      }

      id = R.id.sessionMonth;
      TextView sessionMonth = ViewBindings.findChildViewById(rootView, id);
      if (sessionMonth == null) {
        break missingId;
      }

      id = R.id.sessionWeek;
      TextView sessionWeek = ViewBindings.findChildViewById(rootView, id);
      if (sessionWeek == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayout, so a root
      // of another type throws ClassCastException.
      return new ItemCourseFeeListBinding((LinearLayout) rootView, courseContentHeading,
          courseContentSubheading, courseInfoBasicCard1, duration, feeMonth, sessionMonth,
          sessionWeek);
    }
    // getResourceName gives the full name in package:id/entry form, so the message carries both
    // the package and the id's entry name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
