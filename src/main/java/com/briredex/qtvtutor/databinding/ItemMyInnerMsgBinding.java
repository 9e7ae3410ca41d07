/*
 * Holds typed references to the date, text and time views of the item_my_inner_msg layout, whose
 * root is a RelativeLayout. inflate builds the tree and delegates to bind, which finds the three
 * children and passes them with the root to the private constructor. The references cannot change
 * after that.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemMyInnerMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myMsgDate;

  @NonNull
  public final TextView myMsgText;

  @NonNull
  public final TextView myMsgTime;

  private ItemMyInnerMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView myMsgDate,
      @NonNull TextView myMsgText, @NonNull TextView myMsgTime) {
    this.rootView = rootView;
    this.myMsgDate = myMsgDate;
    this.myMsgText = myMsgText;
    this.myMsgTime = myMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInnerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInnerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so bind receives the layout
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_inner_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInnerMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run date, text, time and stop at the first null. At that point id still holds the
    // failing id; for example, it is R.id.myMsgTime when only the time view is absent.
    missingId: {
      id = R.id.myMsgDate;
      TextView myMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (myMsgDate == null) {
        break missingId;
      }

      id = R.id.myMsgText;
      TextView myMsgText = ViewBindings.findChildViewById(rootView, id);
      if (myMsgText == null) {
        break missingId;
      }

      id = R.id.myMsgTime;
      TextView myMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (myMsgTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemMyInnerMsgBinding((RelativeLayout) rootView, myMsgDate, myMsgText, myMsgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
