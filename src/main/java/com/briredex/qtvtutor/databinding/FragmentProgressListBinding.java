/*
 * Connects the fragment_progress_list layout to typed fields: a container, a list RecyclerView and
 * a SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind finds the three
 * children in order and either returns a binding or throws naming the first one missing.
 */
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

public final class FragmentProgressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView progressListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeProgressList;

  private FragmentProgressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView progressListRecyclerView,
      @NonNull SwipeRefreshLayout swipeProgressList) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.progressListRecyclerView = progressListRecyclerView;
    this.swipeProgressList = swipeProgressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree that belongs to no parent, and the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout root, not parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it identifies the missing view, for
    // example swipeProgressList when the first two lookups succeed.
    int id;
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.progressListRecyclerView;
      RecyclerView progressListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressListRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeProgressList;
      SwipeRefreshLayout swipeProgressList = ViewBindings.findChildViewById(rootView, id);
      if (swipeProgressList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentProgressListBinding((LinearLayout) rootView, linearLayout4,
          progressListRecyclerView, swipeProgressList);
    }
    // The name is resolved from the layout's own resources, so the message reads as a resource
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
