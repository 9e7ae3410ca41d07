package com.briredex.qtvtutor.view_models;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

public class InvoiceDialogViewModel extends ViewModel {

    Fragment fragment;

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }


    /**
     * htmlDoc is handed to loadUrl, so it is loaded as a URL, not as inline markup.
     */
    public void webViewCall(String htmlDoc, WebView webView) {
        String pdf = htmlDoc;
        webView.loadUrl(pdf);
    }

}
