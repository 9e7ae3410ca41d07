/*
 * Binds one curriculum item layout whose root is a LinearLayout, holding its heading TextView, a
 * CardView and a WebView as final fields. Callers either use inflate, which inflates the layout
 * and passes the root to bind, or call bind on a view they already have. bind looks up all three
 * children by id before it builds the object, so an instance exists only once every view has been
 * found.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemCourseCurriculumListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseCurriculumHeadingNew;

  @NonNull
  public final CardView courseInfoBasicCard1;

  @NonNull
  public final WebView txtCurriculumNew;

  /**
   * Private, so bind is the only way an instance gets built; each field is set once here and never
   * reassigned.
   */
  private ItemCourseCurriculumListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseCurriculumHeadingNew, @NonNull CardView courseInfoBasicCard1,
      @NonNull WebView txtCurriculumNew) {
    this.rootView = rootView;
    this.courseCurriculumHeadingNew = courseCurriculumHeadingNew;
    this.courseInfoBasicCard1 = courseInfoBasicCard1;
    this.txtCurriculumNew = txtCurriculumNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCurriculumListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCurriculumListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent, which bind then casts; the parent is still passed so the root's layout attributes
    // become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.item_course_curriculum_list_new, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCurriculumListNewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.courseCurriculumHeadingNew;
      TextView courseCurriculumHeadingNew = ViewBindings.findChildViewById(rootView, id);
      if (courseCurriculumHeadingNew == null) {
        break missingId;
      }

      id = R.id.courseInfoBasicCard1;
      CardView courseInfoBasicCard1 = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoBasicCard1 == null) {
        break missingId;
      }

      id = R.id.txtCurriculumNew;
      WebView txtCurriculumNew = ViewBindings.findChildViewById(rootView, id);
      if (txtCurriculumNew == null) {
        break missingId;
      }

      // The cast works only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view exception below.
      return new ItemCourseCurriculumListNewBinding((LinearLayout) rootView,
          courseCurriculumHeadingNew, courseInfoBasicCard1, txtCurriculumNew);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
