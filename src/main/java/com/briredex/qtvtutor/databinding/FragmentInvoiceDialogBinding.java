/*
 * Wraps a layout with a LinearLayout root holding a RelativeLayout bar, an ImageView and a
 * WebView. inflate passes the inflated root to bind, which looks up the three children in order.
 * It returns a binding only when all three are found, and otherwise throws with the name of the
 * first missing id.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class FragmentInvoiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout InvoiceDialogToolBar;

  /**
   * Uses the same id name as the launch-class layout's back arrow, but each binding looks it up
   * only under its own root, so the two never mix.
   */
  @NonNull
  public final ImageView backArrowLaunchClass;

  @NonNull
  public final WebView webViewLInvoiceDialog;

  private FragmentInvoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout InvoiceDialogToolBar, @NonNull ImageView backArrowLaunchClass,
      @NonNull WebView webViewLInvoiceDialog) {
    this.rootView = rootView;
    this.InvoiceDialogToolBar = InvoiceDialogToolBar;
    this.backArrowLaunchClass = backArrowLaunchClass;
    this.webViewLInvoiceDialog = webViewLInvoiceDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root rather than parent. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentInvoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceDialogBinding bind(@NonNull View rootView) {
    // Carries the id of each lookup, so the message names the first missing child; the order tried
    // is bar, then image, then web view.
    int id;
    missingId: {
      id = R.id.InvoiceDialogToolBar;
      RelativeLayout InvoiceDialogToolBar = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceDialogToolBar == null) {
        break missingId;
      }

      id = R.id.backArrowLaunchClass;
      ImageView backArrowLaunchClass = ViewBindings.findChildViewById(rootView, id);
      if (backArrowLaunchClass == null) {
        break missingId;
      }

      id = R.id.webViewLInvoiceDialog;
      WebView webViewLInvoiceDialog = ViewBindings.findChildViewById(rootView, id);
      if (webViewLInvoiceDialog == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentInvoiceDialogBinding((LinearLayout) rootView, InvoiceDialogToolBar,
          backArrowLaunchClass, webViewLInvoiceDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
