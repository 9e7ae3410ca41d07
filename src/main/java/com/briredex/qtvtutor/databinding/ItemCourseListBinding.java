/*
 * Binds one course list item layout whose LinearLayout root holds a CardView, a title TextView and
 * an ImageView. inflate inflates the layout and passes its root to bind; bind finds each child by
 * id and builds the object only after all three are present, otherwise it throws with the first
 * absent id's name.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView courseCard;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView enrolledCourseImage;

  /**
   * Private constructor; bind supplies a non-null view for every argument.
   */
  private ItemCourseListBinding(@NonNull LinearLayout rootView, @NonNull CardView courseCard,
      @NonNull TextView courseTitle, @NonNull ImageView enrolledCourseImage) {
    this.rootView = rootView;
    this.courseCard = courseCard;
    this.courseTitle = courseTitle;
    this.enrolledCourseImage = enrolledCourseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, so bind gets
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // ViewBindings.findChildViewById searches the children of rootView and their descendants, not
    // rootView itself, and returns null when rootView is not a ViewGroup; in that case courseCard,
    // the first id, is the one reported.
    missingId: {
      id = R.id.courseCard;
      CardView courseCard = ViewBindings.findChildViewById(rootView, id);
      if (courseCard == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.enrolledCourseImage;
      ImageView enrolledCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCourseImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which getRoot returns.
      return new ItemCourseListBinding((LinearLayout) rootView, courseCard, courseTitle,
          enrolledCourseImage);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
