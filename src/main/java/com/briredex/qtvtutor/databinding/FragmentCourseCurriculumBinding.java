package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Binding class for fragment_course_curriculum.xml
 * This class provides type-safe access to all views in the course curriculum fragment.
 */
public final class FragmentCourseCurriculumBinding implements ViewBinding {
  // Root view of the layout
  @NonNull
  private final SwipeRefreshLayout rootView;

  // Public view references for direct access
  @NonNull
  public final RecyclerView curriculumRecylcerView; // RecyclerView for course curriculum
  @NonNull
  public final SwipeRefreshLayout swipeRefreshCurriculum; // Pull-to-refresh container

  // Private constructor called by static factory methods
  private FragmentCourseCurriculumBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView curriculumRecylcerView,
      @NonNull SwipeRefreshLayout swipeRefreshCurriculum) {
    this.rootView = rootView;
    this.curriculumRecylcerView = curriculumRecylcerView;
    // swipeRefreshCurriculum and rootView are the same SwipeRefreshLayout when built by bind.
    this.swipeRefreshCurriculum = swipeRefreshCurriculum;
  }

  // Returns the root view of this layout
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  // Inflates the layout and returns binding instance
  @NonNull
  public static FragmentCourseCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout with parent and returns binding instance
  @NonNull
  public static FragmentCourseCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout
    View root = inflater.inflate(R.layout.fragment_course_curriculum, parent, false);
    // Inflated unattached and added only on request. A null parent with attachToParent true makes
    // addView throw.
    if (attachToParent) {
      // Add layout to parent if requested
      parent.addView(root);
    }
    // Return binding instance
    return bind(root);
  }

  // Binds views from the root view
  @NonNull
  public static FragmentCourseCurriculumBinding bind(@NonNull View rootView) {
    // Get reference to curriculum recycler view
    int id = R.id.curriculumRecylcerView;
    // Looked up before the root is cast, so a missing list is reported even when the root is not a
    // SwipeRefreshLayout.
    RecyclerView curriculumRecylcerView = ViewBindings.findChildViewById(rootView, id);
    if (curriculumRecylcerView == null) {
      // Throw exception if required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      // The message names the missing view by its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Get root view as SwipeRefreshLayout
    SwipeRefreshLayout swipeRefreshCurriculum = (SwipeRefreshLayout) rootView;

    // Create and return binding instance with all view references
    return new FragmentCourseCurriculumBinding((SwipeRefreshLayout) rootView, curriculumRecylcerView,
        swipeRefreshCurriculum);
  }
}
