package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Binding class for fragment_class_recordings.xml
 * This class provides type-safe access to all views in the class recordings fragment
 */
public final class FragmentClassRecordingsBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // Public view references for direct access
  @NonNull
  public final RecyclerView classRecordingRecyclerView; // List of class recordings
  @NonNull
  public final SwipeRefreshLayout swipeRefreshRecording; // Pull-to-refresh container

  // Private constructor called by static factory methods
  private FragmentClassRecordingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classRecordingRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshRecording) {
    this.rootView = rootView;
    this.classRecordingRecyclerView = classRecordingRecyclerView;
    this.swipeRefreshRecording = swipeRefreshRecording;
  }

  // Returns the root view of this layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout and returns binding instance
  @NonNull
  public static FragmentClassRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  // Inflates the layout with parent and returns binding instance
  @NonNull
  public static FragmentClassRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout
    View root = inflater.inflate(R.layout.fragment_class_recordings, parent, false);
    // Inflated unattached and added here only on request. parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      // Add layout to parent if requested
      parent.addView(root);
    }
    // Return binding instance
    return bind(root);
  }

  // Binds views from the root view
  @NonNull
  public static FragmentClassRecordingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still naming the missing view. The list is checked
    // before the refresh layout.
    missingId: {
      // Get reference to class recordings recycler view
      id = R.id.classRecordingRecyclerView;
      RecyclerView classRecordingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classRecordingRecyclerView == null) {
        break missingId;
      }

      // Get reference to swipe refresh layout
      id = R.id.swipeRefreshRecording;
      // Looked up as a descendant, so this is a separate view from the root LinearLayout.
      SwipeRefreshLayout swipeRefreshRecording = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshRecording == null) {
        break missingId;
      }

      // Create and return binding instance with all view references
      return new FragmentClassRecordingsBinding((LinearLayout) rootView, classRecordingRecyclerView,
          swipeRefreshRecording);
    }
    // Throw exception if a required view is missing
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of whichever lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
