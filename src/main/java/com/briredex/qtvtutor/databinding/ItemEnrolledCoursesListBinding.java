/*
 * Binds one enrolled course list item layout whose LinearLayout root holds a CardView, a title
 * TextView, an ImageView and a second TextView named techerName. It looks up the same three ids as
 * ItemCourseListBinding and then techerName. inflate inflates the layout and passes the root to
 * bind, which builds the binding only after all four children are found and otherwise throws with
 * the first absent id.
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

public final class ItemEnrolledCoursesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView courseCard;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView enrolledCourseImage;

  @NonNull
  public final TextView techerName;

  /**
   * Private; bind is the only caller, so each argument has already passed a null check.
   */
  private ItemEnrolledCoursesListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView courseCard, @NonNull TextView courseTitle,
      @NonNull ImageView enrolledCourseImage, @NonNull TextView techerName) {
    this.rootView = rootView;
    this.courseCard = courseCard;
    this.courseTitle = courseTitle;
    this.enrolledCourseImage = enrolledCourseImage;
    this.techerName = techerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrolledCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrolledCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view even when parent is given; the
    // parent still sets the root's LayoutParams type.
    View root = inflater.inflate(R.layout.item_enrolled_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrolledCoursesListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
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

      // Checked last, so if techerName and an earlier id are both absent, the earlier id is the
      // one reported.
      id = R.id.techerName;
      TextView techerName = ViewBindings.findChildViewById(rootView, id);
      if (techerName == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout for this cast to
      // succeed.
      return new ItemEnrolledCoursesListBinding((LinearLayout) rootView, courseCard, courseTitle,
          enrolledCourseImage, techerName);
    }
    // Runs only after a break, when id holds the first id whose lookup returned null.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
