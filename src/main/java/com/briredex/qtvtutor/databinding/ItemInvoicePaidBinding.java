/*
 * Binds one paid invoice item layout with a RelativeLayout root, exposing ten public final views:
 * two LinearLayout containers, a Button, five TextViews, an ImageView and a RelativeLayout.
 * inflate inflates the layout and passes the root to bind. bind resolves nine of these views by id
 * in a fixed order; the RelativeLayout field is the root itself. The binding is built only when
 * every lookup succeeds, and otherwise bind throws, naming the first id it could not find.
 */
package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

public final class ItemInvoicePaidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayoutInvoice;

  @NonNull
  public final Button btnViewInvoicePaid;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView invoiceAmountCurrencyPaid;

  @NonNull
  public final TextView invoiceAmountPaid;

  @NonNull
  public final TextView invoiceDatePaid;

  @NonNull
  public final TextView invoiceStatusPaid;

  /**
   * Holds the same object as rootView, so this field and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout mainOptionLayout;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView txtInvoiceNoPaid;

  /**
   * Private; bind is the only caller and passes rootView for both the first and the
   * mainOptionLayout argument.
   */
  private ItemInvoicePaidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayoutInvoice, @NonNull Button btnViewInvoicePaid,
      @NonNull LinearLayout contentLayout, @NonNull TextView invoiceAmountCurrencyPaid,
      @NonNull TextView invoiceAmountPaid, @NonNull TextView invoiceDatePaid,
      @NonNull TextView invoiceStatusPaid, @NonNull RelativeLayout mainOptionLayout,
      @NonNull ImageView optionImage, @NonNull TextView txtInvoiceNoPaid) {
    this.rootView = rootView;
    this.btnLayoutInvoice = btnLayoutInvoice;
    this.btnViewInvoicePaid = btnViewInvoicePaid;
    this.contentLayout = contentLayout;
    this.invoiceAmountCurrencyPaid = invoiceAmountCurrencyPaid;
    this.invoiceAmountPaid = invoiceAmountPaid;
    this.invoiceDatePaid = invoiceDatePaid;
    this.invoiceStatusPaid = invoiceStatusPaid;
    this.mainOptionLayout = mainOptionLayout;
    this.optionImage = optionImage;
    this.txtInvoiceNoPaid = txtInvoiceNoPaid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root that bind expects; when attachToParent
    // is true the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_invoice_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicePaidBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null; if both btnViewInvoicePaid and
      // invoiceDatePaid are absent, the exception names btnViewInvoicePaid.
      id = R.id.btnLayoutInvoice;
      LinearLayout btnLayoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutInvoice == null) {
        break missingId;
      }

      id = R.id.btnViewInvoicePaid;
      Button btnViewInvoicePaid = ViewBindings.findChildViewById(rootView, id);
      if (btnViewInvoicePaid == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invoiceAmountCurrencyPaid;
      TextView invoiceAmountCurrencyPaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountCurrencyPaid == null) {
        break missingId;
      }

      id = R.id.invoiceAmountPaid;
      TextView invoiceAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountPaid == null) {
        break missingId;
      }

      id = R.id.invoiceDatePaid;
      TextView invoiceDatePaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDatePaid == null) {
        break missingId;
      }

      id = R.id.invoiceStatusPaid;
      TextView invoiceStatusPaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusPaid == null) {
        break missingId;
      }

      // Taken by casting rootView instead of by lookup, so there is no null check and id is left
      // unchanged; lookups that fail after this point still report optionImage or
      // txtInvoiceNoPaid.
      RelativeLayout mainOptionLayout = (RelativeLayout) rootView;

      id = R.id.optionImage;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNoPaid;
      TextView txtInvoiceNoPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNoPaid == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as mainOptionLayout, so the two fields
      // always hold the same view.
      return new ItemInvoicePaidBinding((RelativeLayout) rootView, btnLayoutInvoice,
          btnViewInvoicePaid, contentLayout, invoiceAmountCurrencyPaid, invoiceAmountPaid,
          invoiceDatePaid, invoiceStatusPaid, mainOptionLayout, optionImage, txtInvoiceNoPaid);
    }
    // id here is always one of the nine looked-up ids, since the mainOptionLayout step never
    // breaks out of the block.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
