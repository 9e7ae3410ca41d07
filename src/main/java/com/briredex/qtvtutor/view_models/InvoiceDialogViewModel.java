/*
 * Passes a caller-supplied URL straight to a caller-supplied WebView for loading; init only
 * records the fragment, and nothing else is kept.
 */
package com.briredex.qtvtutor.view_models;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

public class InvoiceDialogViewModel extends ViewModel {

    Fragment fragment;

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }


    public void webViewCall(String url, WebView webView) {
        webView.loadUrl(url);
    }

}
