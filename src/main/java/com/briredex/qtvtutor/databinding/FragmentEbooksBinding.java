/*
 * Binds the e-books layout, a LinearLayout root holding a RecyclerView and a SwipeRefreshLayout,
 * both found by id and both required. bind stops at the first missing one and throws a
 * NullPointerException with its resource name.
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

public final class FragmentEbooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ebooksRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBooks;

  private FragmentEbooksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ebooksRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshBooks) {
    this.rootView = rootView;
    this.ebooksRecyclerView = ebooksRecyclerView;
    this.swipeRefreshBooks = swipeRefreshBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbooksBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the missing view.
    missingId: {
      id = R.id.ebooksRecyclerView;
      RecyclerView ebooksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ebooksRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshBooks;
      // Here the refresh layout is a child of the root, so it is found by id and may be missing.
      SwipeRefreshLayout swipeRefreshBooks = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBooks == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentEbooksBinding((LinearLayout) rootView, ebooksRecyclerView,
          swipeRefreshBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
