/*
 * Binds the item_course_curriculum_list layout, rooted at a LinearLayout, to eight required
 * children: a heading TextView, a CardView, and six TextViews, text1 to text6. Either inflate
 * overload builds the tree and passes its root to bind, which looks up each child by id in order.
 * The first absent child ends the search and is reported by resource name in a
 * NullPointerException. When all are present, the root is cast and the private constructor stores
 * every reference in a final field.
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

public final class ItemCourseCurriculumListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind guarantees the type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseContentHeading;

  @NonNull
  public final CardView courseInfoBasicCard1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  /**
   * Private; reached only from bind, after all eight lookups have returned non-null views.
   */
  private ItemCourseCurriculumListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseContentHeading, @NonNull CardView courseInfoBasicCard1,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6) {
    this.rootView = rootView;
    this.courseContentHeading = courseContentHeading;
    this.courseInfoBasicCard1 = courseInfoBasicCard1;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCurriculumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCurriculumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attachment, if asked for, happens next and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_course_curriculum_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCurriculumListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is courseContentHeading, courseInfoBasicCard1, then text1 through text6. If text4 were
    // the only one missing, the first five lookups succeed, id is R.id.text4 when the break
    // happens, and text5 and text6 are never searched.
    missingId: {
      id = R.id.courseContentHeading;
      TextView courseContentHeading = ViewBindings.findChildViewById(rootView, id);
      if (courseContentHeading == null) {
        break missingId;
      }

      id = R.id.courseInfoBasicCard1;
      CardView courseInfoBasicCard1 = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoBasicCard1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every child was found, so a different root type
      // throws ClassCastException.
      return new ItemCourseCurriculumListBinding((LinearLayout) rootView, courseContentHeading,
          courseInfoBasicCard1, text1, text2, text3, text4, text5, text6);
    }
    // Maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
