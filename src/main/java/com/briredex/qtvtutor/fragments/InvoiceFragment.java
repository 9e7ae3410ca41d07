/*
 * Lists invoices in a RecyclerView with three filter buttons and swipe-to-refresh. onCreateView
 * asks InvoiceViewModel for all invoices and observes two LiveData streams. A full InvoiceModel is
 * kept in invoice by getResponse and turned into a new InvoiceAdapter, while a bare code goes to
 * gotNoResponse, which pairs it with the current invoiceList. Filter clicks restyle the buttons
 * and give the adapter either the whole data list or a copy filtered by filterLists, in both cases
 * taken from the stored invoice. A refresh asks for the data again and resets the filter to All.
 */
package com.briredex.qtvtutor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.adapter.InvoiceAdapter;
import com.briredex.qtvtutor.data.models.InvoiceModel;
import com.briredex.qtvtutor.databinding.FragmentInvoiceBinding;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.InvoiceViewModel;

import java.util.ArrayList;
import java.util.List;

public class InvoiceFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    FragmentInvoiceBinding binding;
    InvoiceViewModel invoiceViewModel;
    InvoiceAdapter adapter;
    /**
     * Starts empty so that a no-invoices code arriving before any response still has a list to
     * give the adapter.
     */
    List<InvoiceModel.Datum> invoiceList = new ArrayList<>();
    /**
     * Holds the list most recently built by filterLists; each call replaces it.
     */
    List<InvoiceModel.Datum> tempList;
    /**
     * The last full response. Null until the first response arrives, which is why onClick checks
     * it. Filters always start from this full data, never from an earlier filtered list, so going
     * from Paid to Unpaid still sees every invoice.
     */
    InvoiceModel invoice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields across configuration changes, and onCreate
        // then runs once per instance, so the toolbar back arrow is set up once rather than on
        // each new view.
        setRetainInstance(true);
        checkToolBarBack();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentInvoiceBinding.inflate(inflater, container, false);
        invoiceViewModel = new ViewModelProvider(this).get(InvoiceViewModel.class);

        // Only the selected state is set here; the black and grey styling is applied by the select
        // methods, which run on click and on refresh.
        binding.btnAllInvoice.setSelected(true);

        invoiceViewModel.init(this);
        // The request goes out before the observers are attached; LiveData gives its latest value
        // to an observer when it becomes active, so an already posted result is still delivered.
        invoiceViewModel.getAllInvoices();

        binding.invoiceRecyclerView.setHasFixedSize(true);
        binding.invoiceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        invoiceViewModel.invoices.observe(getViewLifecycleOwner(), new Observer<InvoiceModel>() {
            @Override
            public void onChanged(InvoiceModel invoiceModel) {
                getResponse(invoiceModel);
            }
        });

        // This event carries only a code. The adapter is rebuilt with whatever invoiceList holds:
        // empty before any response or after a refresh, so the placeholder row shows.
        invoiceViewModel.noInvoices.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                gotNoResponse(integer);
            }
        });

        binding.invoiceSwipeRefresh.setOnRefreshListener(this);

        binding.btnAllInvoice.setOnClickListener(this);
        binding.btnPaidInvoice.setOnClickListener(this);
        binding.btnUnPaidInvoice.setOnClickListener(this);

        return binding.getRoot();
    }

    public void getResponse(InvoiceModel invoice) {
        invoiceList = new ArrayList<>();
        this.invoice = invoice;
        // invoiceList now refers to the response's own data list, which is also what the adapter
        // receives, together with the response code.
        invoiceList = invoice.getData();
        // A new adapter is made for each response rather than updated, so the filter buttons'
        // updateList calls always act on the adapter holding the latest data.
        adapter = new InvoiceAdapter(this, getActivity(), invoiceList, invoice.getCode());
        binding.invoiceRecyclerView.setAdapter(adapter);
    }

    public void gotNoResponse(Integer code) {
        adapter = new InvoiceAdapter(this, getActivity(), invoiceList, code);
        binding.invoiceRecyclerView.setAdapter(adapter);
    }

    /**
     * Exactly one of the three filter buttons gets the black background with white text, and the
     * other two get grey with black text; the three select methods differ only in which button
     * that is.
     */
    private void selectAllInvoiceButton() {
        binding.btnAllInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.black_btn_invoice));
        binding.btnPaidInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.grey_btn_invoice));
        binding.btnUnPaidInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.grey_btn_invoice));

        //set text color
        binding.btnAllInvoice.setTextColor(getActivity().getResources().getColor(R.color.white));
        binding.btnPaidInvoice.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.btnUnPaidInvoice.setTextColor(getActivity().getResources().getColor(R.color.black));
    }

    private void selectPaidInvoiceButton() {
        binding.btnAllInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.grey_btn_invoice));
        binding.btnPaidInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.black_btn_invoice));
        binding.btnUnPaidInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.grey_btn_invoice));

        //set text color
        binding.btnAllInvoice.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.btnPaidInvoice.setTextColor(getActivity().getResources().getColor(R.color.white));
        binding.btnUnPaidInvoice.setTextColor(getActivity().getResources().getColor(R.color.black));
    }

    private void selectUnPaidInvoiceButton() {
        binding.btnAllInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.grey_btn_invoice));
        binding.btnPaidInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.grey_btn_invoice));
        binding.btnUnPaidInvoice.setBackground(getActivity().getResources().getDrawable(R.drawable.black_btn_invoice));

        //set text color
        binding.btnAllInvoice.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.btnPaidInvoice.setTextColor(getActivity().getResources().getColor(R.color.black));
        binding.btnUnPaidInvoice.setTextColor(getActivity().getResources().getColor(R.color.white));
    }

    //filter invoice list by status, e.g. paid or unpaid
    public List<InvoiceModel.Datum> filterLists(InvoiceModel payments, String status) {
        // The result is a new list, separate from invoice's data. Matching is exact and
        // case-sensitive, and status is the receiver, so an item with a null status just fails to
        // match. Example: items with statuses paid, unpaid and Paid filtered by paid give a
        // one-item list; null data gives an empty list.
        tempList = new ArrayList<>();

        if (payments.getData() != null) {
            for (InvoiceModel.Datum pay : payments.getData()) {
                if (status.equals(pay.getStatus())) {
                    tempList.add(pay);
                }
            }
        }

        return tempList;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnAllInvoice) {

            selectAllInvoiceButton();
            // invoice is set only in getResponse, which also creates the adapter, so a non-null
            // invoice means the adapter exists; before the first response, clicks only restyle the
            // buttons.
            if (invoice != null) {
                // The unfiltered response list is handed back, undoing any Paid or Unpaid filter.
                adapter.updateList(invoice.getData());
            }

        } else if (view.getId() == R.id.btnPaidInvoice) {

            selectPaidInvoiceButton();
            if (invoice != null) {
                List<InvoiceModel.Datum> list = filterLists(invoice, "paid");
                adapter.updateList(list);
            }

        } else if (view.getId() == R.id.btnUnPaidInvoice) {

            selectUnPaidInvoiceButton();

            if (invoice != null) {
                List<InvoiceModel.Datum> list = filterLists(invoice, "unpaid");
                adapter.updateList(list);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; the new data arrives through the same observers set up
        // in onCreateView.
        binding.invoiceSwipeRefresh.setRefreshing(false);
        if (invoiceList != null) {
            // An empty list stands in until the next response replaces it; the current adapter and
            // invoice keep theirs.
            invoiceList = new ArrayList<>();
        }
        invoiceViewModel.getAllInvoices();
        // The filter goes back to All to match the full list that the next response brings.
        binding.btnAllInvoice.setSelected(true);
        selectAllInvoiceButton();
    }

    /**
     * Runs only when a user token is stored. It swaps the shared dashboard toolbar's logo for a
     * back arrow that calls the activity's back handling. The toolbar is reached through
     * DashboardFragment's static binding, so that binding must already be set when this runs.
     */
    private void checkToolBarBack() {
        String token = Util.getUserToken(getActivity());
        if (token != null) {
            DashboardFragment.binding.toolbar.toolBarLogoImage.setVisibility(View.GONE);
            DashboardFragment.binding.toolbar.getRoot().setNavigationIcon(R.drawable.back_arrow_short);
            DashboardFragment.binding.toolbar.getRoot().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });

        }
    }


}
