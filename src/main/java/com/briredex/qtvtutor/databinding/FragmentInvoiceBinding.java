/*
 * Wraps a layout with a LinearLayout root holding three buttons, a RecyclerView, a
 * SwipeRefreshLayout and a nested LinearLayout. Unlike the bindings whose root is a swipe layout,
 * here the SwipeRefreshLayout is an ordinary child found by lookup, so it is a different object
 * from getRoot. inflate feeds the new view tree to bind. bind searches for all six children in
 * order and builds the binding only when each is present; otherwise it throws, naming the first
 * missing id.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllInvoice;

  @NonNull
  public final Button btnPaidInvoice;

  @NonNull
  public final Button btnUnPaidInvoice;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  /**
   * Found beneath the root by id, so it is a separate view from rootView.
   */
  @NonNull
  public final SwipeRefreshLayout invoiceSwipeRefresh;

  @NonNull
  public final LinearLayout linearLayout4;

  private FragmentInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllInvoice,
      @NonNull Button btnPaidInvoice, @NonNull Button btnUnPaidInvoice,
      @NonNull RecyclerView invoiceRecyclerView, @NonNull SwipeRefreshLayout invoiceSwipeRefresh,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.btnAllInvoice = btnAllInvoice;
    this.btnPaidInvoice = btnPaidInvoice;
    this.btnUnPaidInvoice = btnUnPaidInvoice;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.invoiceSwipeRefresh = invoiceSwipeRefresh;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree, and the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root for bind. When attaching, parent must
   * be non-null.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // Updated before each of the six lookups, so the exception names the first child not found; no
    // lookups run after that point.
    int id;
    missingId: {
      id = R.id.btnAllInvoice;
      Button btnAllInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAllInvoice == null) {
        break missingId;
      }

      id = R.id.btnPaidInvoice;
      Button btnPaidInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPaidInvoice == null) {
        break missingId;
      }

      id = R.id.btnUnPaidInvoice;
      Button btnUnPaidInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnUnPaidInvoice == null) {
        break missingId;
      }

      id = R.id.invoiceRecyclerView;
      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.invoiceSwipeRefresh;
      SwipeRefreshLayout invoiceSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and throws ClassCastException for any other type.
      return new FragmentInvoiceBinding((LinearLayout) rootView, btnAllInvoice, btnPaidInvoice,
          btnUnPaidInvoice, invoiceRecyclerView, invoiceSwipeRefresh, linearLayout4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
