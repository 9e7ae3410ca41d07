/*
 * Shows one invoice page in a full-screen DialogFragment. getInstance stores the URL in the
 * arguments, and onCreateView reads it back, sets up the WebView and hands the URL to
 * InvoiceDialogViewModel, which is initialised with this dialog first. onStart stretches the
 * dialog window to match the screen in both directions.
 */
package com.briredex.qtvtutor.services.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.databinding.FragmentInvoiceDialogBinding;
import com.briredex.qtvtutor.view_models.InvoiceDialogViewModel;

/**
 * Full-screen WebView of one invoice (viewing and paying use the same page). The back arrow
 * closes it.
 */
public class InvoiceDialog extends DialogFragment {
    FragmentInvoiceDialogBinding binding;
    InvoiceDialogViewModel invoiceDialogViewModel;
    String url;

    /**
     * The url is kept in the arguments, so a recreated dialog loads the same invoice.
     */
    public static InvoiceDialog getInstance(String url) {
        InvoiceDialog invoiceDialog = new InvoiceDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        invoiceDialog.setArguments(args);
        // Callers must use this factory; a dialog built any other way has no url argument and
        // loads nothing.
        return invoiceDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-floating theme makes the dialog fill the screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_MaterialComponents_Light_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentInvoiceDialogBinding.inflate(inflater, container, false);
        invoiceDialogViewModel = new ViewModelProvider(this).get(InvoiceDialogViewModel.class);
        // Missing arguments give a null url, which skips loading below.
        url = getArguments() != null ? getArguments().getString("url") : null;

        WebSettings webSettings = binding.webViewLInvoiceDialog.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Together with the wide viewport, the page is laid out at its own viewport width and
        // zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Links and redirects (e.g. to the payment page) stay inside this WebView.
        binding.webViewLInvoiceDialog.setWebViewClient(new WebViewClient());

        // The view model gets the dialog before webViewCall runs.
        invoiceDialogViewModel.init(this);
        if (url != null) {
            invoiceDialogViewModel.webViewCall(url, binding.webViewLInvoiceDialog);
        }
        binding.backArrowLaunchClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Runs in onStart, once the window exists, so the dialog fills the screen instead of
            // the default dialog size.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
