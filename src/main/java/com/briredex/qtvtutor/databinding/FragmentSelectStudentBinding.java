/*
 * Connects the fragment_select_student layout, whose root is a RelativeLayout, to typed fields:
 * four LinearLayout containers, the student RecyclerView and an add-student TextView. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * returns a binding holding them, or throws naming the first id it could not find. Every field is
 * assigned once in the private constructor.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentSelectStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout enrollStudentStickeyLayout;

  @NonNull
  public final LinearLayout fragmentHeading;

  /**
   * Declared as a LinearLayout despite its name, so code using it gets a container, not an
   * ImageView.
   */
  @NonNull
  public final LinearLayout iconImage;

  @NonNull
  public final RecyclerView selectStudentRecyclerView;

  @NonNull
  public final LinearLayout studentSelectionLayout;

  @NonNull
  public final TextView txtAddStudent;

  private FragmentSelectStudentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout enrollStudentStickeyLayout, @NonNull LinearLayout fragmentHeading,
      @NonNull LinearLayout iconImage, @NonNull RecyclerView selectStudentRecyclerView,
      @NonNull LinearLayout studentSelectionLayout, @NonNull TextView txtAddStudent) {
    this.rootView = rootView;
    this.enrollStudentStickeyLayout = enrollStudentStickeyLayout;
    this.fragmentHeading = fragmentHeading;
    this.iconImage = iconImage;
    this.selectStudentRecyclerView = selectStudentRecyclerView;
    this.studentSelectionLayout = studentSelectionLayout;
    this.txtAddStudent = txtAddStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting tree has no parent, and the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the RelativeLayout root and not parent. parent
    // supplies only layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStudentBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it still holds the id of the view that
    // returned null.
    int id;
    missingId: {
      // Checked first, so if this container is missing the exception names it even when other ids
      // are also absent.
      id = R.id.enrollStudentStickeyLayout;
      LinearLayout enrollStudentStickeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (enrollStudentStickeyLayout == null) {
        break missingId;
      }

      id = R.id.fragmentHeading;
      LinearLayout fragmentHeading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeading == null) {
        break missingId;
      }

      id = R.id.iconImage;
      LinearLayout iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.selectStudentRecyclerView;
      RecyclerView selectStudentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectStudentRecyclerView == null) {
        break missingId;
      }

      id = R.id.studentSelectionLayout;
      LinearLayout studentSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentSelectionLayout == null) {
        break missingId;
      }

      id = R.id.txtAddStudent;
      TextView txtAddStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtAddStudent == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException if it is not.
      return new FragmentSelectStudentBinding((RelativeLayout) rootView, enrollStudentStickeyLayout,
          fragmentHeading, iconImage, selectStudentRecyclerView, studentSelectionLayout,
          txtAddStudent);
    }
    // The id is turned into its resource name so the NullPointerException message names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
