/*
 * Holds the date, text and time TextViews of the item_other_inner_msg layout under a
 * RelativeLayout root. It has the same shape as ItemMyInnerMsgBinding in this document, but its
 * fields are named otherMsg and it inflates its own layout. inflate creates the tree and calls
 * bind. bind finds the three children and builds the binding through the private constructor.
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

public final class ItemOtherInnerMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherMsgDate;

  @NonNull
  public final TextView otherMsgText;

  @NonNull
  public final TextView otherMsgTime;

  private ItemOtherInnerMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherMsgDate, @NonNull TextView otherMsgText,
      @NonNull TextView otherMsgTime) {
    this.rootView = rootView;
    this.otherMsgDate = otherMsgDate;
    this.otherMsgText = otherMsgText;
    this.otherMsgTime = otherMsgTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherInnerMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherInnerMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind sees the layout root rather than a parent. Attaching is
    // done afterwards by hand, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_other_inner_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherInnerMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run date, text, time. The first one returning null exits the block with id naming
    // that view; for instance, R.id.otherMsgText when the text view is missing, in which case time
    // is never searched.
    missingId: {
      id = R.id.otherMsgDate;
      TextView otherMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (otherMsgDate == null) {
        break missingId;
      }

      id = R.id.otherMsgText;
      TextView otherMsgText = ViewBindings.findChildViewById(rootView, id);
      if (otherMsgText == null) {
        break missingId;
      }

      id = R.id.otherMsgTime;
      TextView otherMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (otherMsgTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemOtherInnerMsgBinding((RelativeLayout) rootView, otherMsgDate, otherMsgText,
          otherMsgTime);
    }
    // Builds the message from the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
