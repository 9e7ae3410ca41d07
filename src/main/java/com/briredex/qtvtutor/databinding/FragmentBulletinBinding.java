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
 * Binding class for fragment_bulletin.xml
 * This class provides type-safe access to all views in the bulletin fragment
 */
public final class FragmentBulletinBinding implements ViewBinding {
  // Root view of the layout (LinearLayout)
  @NonNull
  private final LinearLayout rootView;

  // Public view references for direct access
  @NonNull
  public final RecyclerView bulletinRecyclerView;      // List of bulletins
  @NonNull
  public final LinearLayout linearLayout4;            // Container for UI elements
  @NonNull
  public final SwipeRefreshLayout swipeRefreshBulletin; // Pull-to-refresh container

  // Private constructor called by static factory methods
  private FragmentBulletinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bulletinRecyclerView, @NonNull LinearLayout linearLayout4,
      @NonNull SwipeRefreshLayout swipeRefreshBulletin) {
    this.rootView = rootView;
    this.bulletinRecyclerView = bulletinRecyclerView;
    this.linearLayout4 = linearLayout4;
    this.swipeRefreshBulletin = swipeRefreshBulletin;
  }

  // Returns the root view of this layout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Inflates the layout and returns binding instance
  @NonNull
  public static FragmentBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout with parent and returns binding instance
  @NonNull
  public static FragmentBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout
    View root = inflater.inflate(R.layout.fragment_bulletin, parent, false);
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
  public static FragmentBulletinBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block because the throw after it needs the last id tried.
    int id;
    // Each failed lookup breaks out with id still set, so the throw below names the first missing
    // view in lookup order.
    missingId: {
      // Get reference to bulletin recycler view
      id = R.id.bulletinRecyclerView;
      RecyclerView bulletinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bulletinRecyclerView == null) {
        break missingId;
      }

      // Get reference to linear layout
      id = R.id.linearLayout4;
      // Found among the root's descendants, so this is never the root LinearLayout itself.
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Get reference to swipe refresh layout
      id = R.id.swipeRefreshBulletin;
      SwipeRefreshLayout swipeRefreshBulletin = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBulletin == null) {
        break missingId;
      }

      // Create and return binding instance with all view references
      return new FragmentBulletinBinding((LinearLayout) rootView, bulletinRecyclerView,
          linearLayout4, swipeRefreshBulletin);
    }
    // Throw exception if a required view is missing
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break. The message carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
