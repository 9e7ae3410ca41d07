/*
 * Shows a list of invoices in a RecyclerView. Each row uses an unpaid layout with a pay button or
 * a paid layout with a view button, and a single placeholder row replaces them when the list is
 * empty. getItemViewType picks the row kind from the invoice status, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills the texts, putting "N/A" in place of blank
 * or null fields and reformatting the date through formatDate. Both buttons open the invoice link
 * in InvoiceDialog, or show a warning toast when there is no link, and updateList swaps in a new
 * list and has every row rebound.
 */
package com.briredex.qtvtutor.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.data.models.InvoiceModel;
import com.briredex.qtvtutor.services.dialogs.InvoiceDialog;
import com.briredex.qtvtutor.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    FragmentActivity activity;
    List<InvoiceModel.Datum> list;
    Integer code;
    Fragment fragment;


    public InvoiceAdapter(Fragment fragment, FragmentActivity activity, List<InvoiceModel.Datum> list, Integer code) {
        this.fragment = fragment;
        this.activity = activity;
        this.list = list;
        this.code = code;
    }

    /**
     * Placeholder for any missing field; it is also the marker that stops the amount from being
     * parsed as a number.
     */
    String notAvailable = "N/A";

    /**
     * Holds the views of one paid-invoice row, looked up once by id so binding does not search the
     * layout again.
     */
    public static class PaidInvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView invoiceNo, invoiceDate, invoiceAmount, invoiceStatus, invoiceCurrency;
        Button btnViewInvoice;

        public PaidInvoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            invoiceNo = itemView.findViewById(R.id.txtInvoiceNoPaid);
            invoiceDate = itemView.findViewById(R.id.invoiceDatePaid);
            invoiceAmount = itemView.findViewById(R.id.invoiceAmountPaid);
            invoiceStatus = itemView.findViewById(R.id.invoiceStatusPaid);

            invoiceCurrency = itemView.findViewById(R.id.invoiceAmountCurrencyPaid);
            btnViewInvoice = itemView.findViewById(R.id.btnViewInvoicePaid);
        }
    }

    /**
     * Same fields as the paid holder but read from the unpaid layout's ids, with a pay button in
     * place of the view button.
     */
    public static class UnPaidInvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView invoiceNo, invoiceDate, invoiceAmount, invoiceStatus, invoiceCurrency;
        Button btnPayNow;

        public UnPaidInvoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            invoiceNo = itemView.findViewById(R.id.txtInvoiceNoUnpaid);
            invoiceDate = itemView.findViewById(R.id.invoiceDateUnpaid);
            invoiceAmount = itemView.findViewById(R.id.invoiceAmountUnpaid);
            invoiceStatus = itemView.findViewById(R.id.invoiceStatusUnpaid);

            invoiceCurrency = itemView.findViewById(R.id.invoiceAmountCurrencyUnpaid);
            btnPayNow = itemView.findViewById(R.id.btnPayNowUnpaid);


        }
    }

    /**
     * Placeholder row for an empty list; the image comes from the drawable id passed in, and both
     * views are forced visible.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageNoData;
        TextView emptyText;

        public EmptyViewHolder(@NonNull View itemView, int imageId) {
            super(itemView);
            imageNoData = itemView.findViewById(R.id.imageId); //will display from drawable.
            imageNoData.setImageResource(imageId);
            emptyText = itemView.findViewById(R.id.emptytext);
            imageNoData.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        // The empty case is decided from the list itself rather than from viewType, so the
        // placeholder is built whenever the list has no items, matching the single row reported by
        // getItemCount.
        if ((list.size() == 0) || (list == null)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_layout, parent, false);
            holder = new EmptyViewHolder(view, R.drawable.ic_no_enrolled_course);
        } else {
            // viewType 1 means the status was exactly "unpaid"; every other status, including
            // null, gets the paid layout.
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_unpaid, parent, false);
                holder = new UnPaidInvoiceViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_paid, parent, false);
                holder = new PaidInvoiceViewHolder(view);
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof PaidInvoiceViewHolder) {
            PaidInvoiceViewHolder viewHolder = (PaidInvoiceViewHolder) holder;
            // Each text field falls back to "N/A" when its value is null or empty.
            String invoiceNo = ("".equals(list.get(position).getInvoiceNumber()) || (list.get(position).getInvoiceNumber() == null)) ? notAvailable : list.get(position).getInvoiceNumber();
            String invoiceDate = ("".equals(list.get(position).getDate()) || (list.get(position).getDate() == null)) ? notAvailable : list.get(position).getDate();
            String invoiceStatus = ("".equals(list.get(position).getStatus()) || (list.get(position).getStatus() == null)) ? notAvailable : list.get(position).getStatus();
            // The total is turned into text here and parsed back to a double below so it can feed
            // the R.string.total format; a null total stays "N/A" and is never parsed.
            String invoiceAmount =(list.get(position).getTotal()== null) ? notAvailable : list.get(position).getTotal().toString();
            viewHolder.invoiceNo.setText(invoiceNo);

            // Emptiness is tested on the currency code, but the text shown is the currency symbol.
            String Currency = "".equals(list.get(position).getCurrencyCode()) || (list.get(position).getCurrencyCode()== null) ? notAvailable : list.get(position).getCurrencySymbol();
            // formatDate returns an empty string for "N/A" or any value not in yyyy-MM-dd form, so
            // a missing date shows as blank rather than "N/A".
            viewHolder.invoiceDate.setText(formatDate(invoiceDate));
            viewHolder.invoiceStatus.setText(invoiceStatus);

            viewHolder.invoiceAmount.setText(invoiceAmount.equals(notAvailable) ? notAvailable : fragment.getResources().getString(R.string.total, Double.parseDouble(invoiceAmount)));
            viewHolder.invoiceCurrency.setText(Currency);

            // The listener captures the bound position and reads the list only when clicked;
            // updateList calls notifyDataSetChanged, which rebinds the rows, so the captured index
            // follows each replacement of the list.
            viewHolder.btnViewInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty or absent link shows a warning toast instead of opening the
                    // full-screen invoice dialog.
                    if(list.get(position).getInvoiceUrl() != null && !list.get(position).getInvoiceUrl().equals("")) {
                        InvoiceDialog invoiceDialog = InvoiceDialog.getInstance(list.get(position).getInvoiceUrl());
                        invoiceDialog.show(fragment.getActivity().getSupportFragmentManager(), "Full Screen Invoice Dialog");
                    }else{
                        ActivityUtils.showAlertToast(fragment.getActivity(), "Sorry, Link is not available", fragment.getString(R.string.warning));
                    }

                }
            });

        } else if (holder instanceof UnPaidInvoiceViewHolder) {
            // Binds exactly like the paid branch; only the holder and its button differ.
            UnPaidInvoiceViewHolder viewHolder = (UnPaidInvoiceViewHolder) holder;
            String invoiceNo = ("".equals(list.get(position).getInvoiceNumber()) || (list.get(position).getInvoiceNumber() == null)) ? notAvailable : list.get(position).getInvoiceNumber();
            String invoiceDate = ("".equals(list.get(position).getDate()) || (list.get(position).getDate() == null)) ? notAvailable : list.get(position).getDate();
            String invoiceStatus = ("".equals(list.get(position).getStatus()) || (list.get(position).getStatus() == null)) ? notAvailable : list.get(position).getStatus();
            String invoiceAmount =(list.get(position).getTotal()== null) ? notAvailable : list.get(position).getTotal().toString();

            String Currency = "".equals(list.get(position).getCurrencyCode()) || list.get(position).getCurrencyCode()== null ? notAvailable : list.get(position).getCurrencySymbol();
            viewHolder.invoiceNo.setText(invoiceNo);
            viewHolder.invoiceDate.setText(formatDate(invoiceDate));
            viewHolder.invoiceStatus.setText(invoiceStatus);

            viewHolder.invoiceAmount.setText(invoiceAmount.equals(notAvailable) ? notAvailable : fragment.getResources().getString(R.string.total, Double.parseDouble(invoiceAmount)));
            viewHolder.invoiceCurrency.setText(Currency);

            // Pay now takes the same path as view invoice: the link opens in InvoiceDialog, or a
            // warning toast appears when there is none.
            viewHolder.btnPayNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(list.get(position).getInvoiceUrl() != null && !list.get(position).getInvoiceUrl().equals("")) {
                        InvoiceDialog invoiceDialog = InvoiceDialog.getInstance(list.get(position).getInvoiceUrl());
                        invoiceDialog.show(fragment.getActivity().getSupportFragmentManager(), "Full Screen Invoice Dialog");
                    }else{
                        ActivityUtils.showAlertToast(fragment.getActivity(), "Sorry, Link is not available", fragment.getString(R.string.warning));
                    }
                }
            });


        } else {
            // Any other holder is the placeholder, which is only created when the list is empty.
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            viewHolder.emptyText.setText("No Invoices Available");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the placeholder row is shown; otherwise the
        // count is the list size.
        return (list.size() == 0) ? 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the placeholder; the status match is exact and case-sensitive, so "Unpaid" gets
        // type 2.
        if (list.size() == 0) {
            return -1;
        } else if ("unpaid".equals(list.get(position).getStatus())) {
            return 1;
        }
        return 2;
    }

    /**
     * Keeps the given list reference rather than a copy, then rebinds every row, which also moves
     * between the placeholder and real rows.
     */
    public void updateList(List<InvoiceModel.Datum> arrayList) {
        this.list = arrayList;
        notifyDataSetChanged();
    }


    /**
     * Parses a yyyy-MM-dd string and rewrites it as full weekday name, two-digit day, short month
     * name and four-digit year in the device's default locale. On a parse failure the stack trace
     * is printed and the empty initial value is returned.
     */
    public String formatDate(String inputDate) {
        String formattedOutputDate = "";
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, dd MMM yyyy");
        try {
            formattedOutputDate = outputFormat.format(inputFormat.parse(inputDate));
            Log.i("value => ", formattedOutputDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedOutputDate;
    }

    /**
     * Opens the given URL with an ACTION_VIEW intent started from the stored activity, so the
     * system picks the app that handles it.
     */
    public void gotoUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

}
