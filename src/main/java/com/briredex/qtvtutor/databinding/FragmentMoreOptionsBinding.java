/*
 * Connects the fragment_more_options layout to typed view fields. The inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by id and returns a
 * binding that holds them, or throws naming the first id it could not find. Every field is final
 * and set once in the private constructor, so a binding always refers to the tree it was built
 * from.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView moreOptionsRecyclerView;

  private FragmentMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView moreOptionsRecyclerView) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.moreOptionsRecyclerView = moreOptionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than the parent,
    // which bind could not cast. parent still supplies layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOptionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.moreOptionsRecyclerView;
      RecyclerView moreOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // with ClassCastException rather than the missing-id error.
      return new FragmentMoreOptionsBinding((LinearLayout) rootView, linearLayout4,
          moreOptionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
