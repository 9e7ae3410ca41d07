/*
 * Connects the fragment_select_country layout to typed fields: a search EditText, two containers,
 * a continue Button, a RecyclerView and a TextView. inflate builds the view tree from the layout
 * and passes its root to bind. bind finds each child by id in a fixed order, returns a binding
 * holding all six, or throws naming the first one not found. The fields are final, so a binding
 * cannot be pointed at a different tree later.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Search input field. It is exposed as a plain EditText, and anything listening to it is set up
   * by callers.
   */
  @NonNull
  public final EditText edtSearchCountry;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final Button selectCountryContinue;

  /**
   * The field name ends in lowercase view, matching the resource id selectCountryRecyclerview
   * exactly.
   */
  @NonNull
  public final RecyclerView selectCountryRecyclerview;

  @NonNull
  public final TextView textView;

  private FragmentSelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchCountry, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull Button selectCountryContinue,
      @NonNull RecyclerView selectCountryRecyclerview, @NonNull TextView textView) {
    this.rootView = rootView;
    this.edtSearchCountry = edtSearchCountry;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.selectCountryContinue = selectCountryContinue;
    this.selectCountryRecyclerview = selectCountryRecyclerview;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params, and the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false returns the LinearLayout root itself. Passing true would return
    // parent and break the cast in bind. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for. Because it is set before each lookup, a break carries the
    // missing id down to the error code below the block.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If edtSearchCountry and textView
      // are both absent, only edtSearchCountry is named.
      id = R.id.edtSearchCountry;
      EditText edtSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchCountry == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.selectCountryContinue;
      Button selectCountryContinue = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryContinue == null) {
        break missingId;
      }

      id = R.id.selectCountryRecyclerview;
      RecyclerView selectCountryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryRecyclerview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new FragmentSelectCountryBinding((LinearLayout) rootView, edtSearchCountry,
          linearLayout7, linearLayout8, selectCountryContinue, selectCountryRecyclerview, textView);
    }
    // Reached only through a break from the block above, with id set to the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
