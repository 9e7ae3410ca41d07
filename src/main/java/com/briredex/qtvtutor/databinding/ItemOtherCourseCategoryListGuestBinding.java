/*
 * Binds the item_other_course_category_list_guest layout. It gives typed access to a category
 * RelativeLayout, a course ImageView, a CardView and a category name TextView under a LinearLayout
 * root. Its members match ItemOtherCourseCategoryListBinding in this document; only the inflated
 * layout resource differs. Both inflate overloads lead to bind, which resolves the children in
 * order and builds the instance through the private constructor.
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

public final class ItemOtherCourseCategoryListGuestBinding implements ViewBinding {
  /**
   * The LinearLayout root of this layout. bind receives it directly instead of searching for it
   * among the children.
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

  private ItemOtherCourseCategoryListGuestBinding(@NonNull LinearLayout rootView,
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
  public static ItemOtherCourseCategoryListGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherCourseCategoryListGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the call returns the guest layout's own root. A true attachToParent
    // then adds it with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_other_course_category_list_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherCourseCategoryListGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups stop at the first null. For example, if courseImage is missing, id still
    // holds R.id.courseImage when the block is left, and the remaining two searches are skipped.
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

      // Casting the root fails with ClassCastException when the guest layout is not rooted in a
      // LinearLayout.
      return new ItemOtherCourseCategoryListGuestBinding((LinearLayout) rootView, categoryLayout,
          courseImage, suggestedCourseCardLayout, txtCategoryName);
    }
    // Turns the failing id into its package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
