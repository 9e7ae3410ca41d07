/*
 * Wraps one unpaid-invoice item view tree. It exposes typed references to the invoice number,
 * date, status, amount and currency text views, the pay button, an option image and three layouts.
 * Callers either let inflate build the tree from R.layout.item_invoice_unpaid or pass an existing
 * tree to bind. Both routes end in bind, which resolves every required child before the private
 * constructor stores them. All fields are final, so an instance stays tied to the one root it was
 * built from.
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

public final class ItemInvoiceUnpaidBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind also stores this same object in
   * mainOptionLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayoutInvoice;

  @NonNull
  public final Button btnPayNowUnpaid;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView invoiceAmountCurrencyUnpaid;

  @NonNull
  public final TextView invoiceAmountUnpaid;

  @NonNull
  public final TextView invoiceDateUnpaid;

  @NonNull
  public final TextView invoiceStatusUnpaid;

  /**
   * Not looked up by id. bind fills it with the root view itself, so this field and getRoot()
   * refer to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainOptionLayout;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView txtInvoiceNoUnpaid;

  private ItemInvoiceUnpaidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayoutInvoice, @NonNull Button btnPayNowUnpaid,
      @NonNull LinearLayout contentLayout, @NonNull TextView invoiceAmountCurrencyUnpaid,
      @NonNull TextView invoiceAmountUnpaid, @NonNull TextView invoiceDateUnpaid,
      @NonNull TextView invoiceStatusUnpaid, @NonNull RelativeLayout mainOptionLayout,
      @NonNull ImageView optionImage, @NonNull TextView txtInvoiceNoUnpaid) {
    this.rootView = rootView;
    this.btnLayoutInvoice = btnLayoutInvoice;
    this.btnPayNowUnpaid = btnPayNowUnpaid;
    this.contentLayout = contentLayout;
    this.invoiceAmountCurrencyUnpaid = invoiceAmountCurrencyUnpaid;
    this.invoiceAmountUnpaid = invoiceAmountUnpaid;
    this.invoiceDateUnpaid = invoiceDateUnpaid;
    this.invoiceStatusUnpaid = invoiceStatusUnpaid;
    this.mainOptionLayout = mainOptionLayout;
    this.optionImage = optionImage;
    this.txtInvoiceNoUnpaid = txtInvoiceNoUnpaid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attach is always
    // false, so this call returns the layout's own root rather than the parent. Attaching happens
    // below through addView. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_invoice_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceUnpaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a null result breaks out with id still naming
    // the view that was absent. Lookups run in field order and stop at the first gap. For example,
    // if btnPayNowUnpaid is missing, id is R.id.btnPayNowUnpaid and none of the later searches
    // run.
    missingId: {
      id = R.id.btnLayoutInvoice;
      LinearLayout btnLayoutInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutInvoice == null) {
        break missingId;
      }

      id = R.id.btnPayNowUnpaid;
      Button btnPayNowUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNowUnpaid == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invoiceAmountCurrencyUnpaid;
      TextView invoiceAmountCurrencyUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountCurrencyUnpaid == null) {
        break missingId;
      }

      id = R.id.invoiceAmountUnpaid;
      TextView invoiceAmountUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountUnpaid == null) {
        break missingId;
      }

      id = R.id.invoiceDateUnpaid;
      TextView invoiceDateUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateUnpaid == null) {
        break missingId;
      }

      id = R.id.invoiceStatusUnpaid;
      TextView invoiceStatusUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatusUnpaid == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child search. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout, and it does so before
      // optionImage and txtInvoiceNoUnpaid are searched.
      RelativeLayout mainOptionLayout = (RelativeLayout) rootView;

      id = R.id.optionImage;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNoUnpaid;
      TextView txtInvoiceNoUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNoUnpaid == null) {
        break missingId;
      }

      // Reached only after all nine child lookups returned views.
      return new ItemInvoiceUnpaidBinding((RelativeLayout) rootView, btnLayoutInvoice,
          btnPayNowUnpaid, contentLayout, invoiceAmountCurrencyUnpaid, invoiceAmountUnpaid,
          invoiceDateUnpaid, invoiceStatusUnpaid, mainOptionLayout, optionImage,
          txtInvoiceNoUnpaid);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry, so the
    // exception text names the absent view. It throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
