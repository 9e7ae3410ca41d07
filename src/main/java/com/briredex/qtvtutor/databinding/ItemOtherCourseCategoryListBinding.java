/*
 * Exposes the views of the item_other_course_category_list layout: a RelativeLayout, a course
 * image, a CardView and a category name text, all under a LinearLayout root. inflate creates the
 * tree and forwards it to bind. bind looks up the four children by id, in declaration order,
 * before the private constructor stores them. A binding stays tied to that one root, because its
 * fields are final.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemOtherCourseCategoryListBinding implements ViewBinding {
  /**
   * LinearLayout root. bind takes it as given and does not search for it, unlike the four
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final CardView suggestedCourseCardLayout;

  @NonNull
  public final TextView txtCategoryName;

  private ItemOtherCourseCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categoryLayout, @NonNull ImageView courseImage,
      @NonNull CardView suggestedCourseCardLayout, @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.courseImage = courseImage;
    this.suggestedCourseCardLayout = suggestedCourseCardLayout;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. When
    // attachToParent is true, the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_other_course_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherCourseCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a search returns null the break carries that id to
    // the error path. With suggestedCourseCardLayout missing, id equals
    // R.id.suggestedCourseCardLayout and txtCategoryName is not searched.
    missingId: {
      id = R.id.categoryLayout;
      RelativeLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.courseImage;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.suggestedCourseCardLayout;
      CardView suggestedCourseCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCourseCardLayout == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all four
      // children were found.
      return new ItemOtherCourseCategoryListBinding((LinearLayout) rootView, categoryLayout,
          courseImage, suggestedCourseCardLayout, txtCategoryName);
    }
    // getResourceName expands the id to package:type/entry for the message. An id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
