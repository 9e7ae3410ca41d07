package com.briredex.qtvtutor.view_models;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

public class LaunchClassViewModel extends ViewModel {

    Fragment fragment;
    public void init(Fragment fragment){
        this.fragment = fragment;
    }


    /**
     * htmlDoc is handed to loadUrl, so callers pass a URL rather than markup.
     */
    public void webViewCall(String htmlDoc, WebView webView){
        String pdf = htmlDoc;
        webView.loadUrl(pdf);
    }

}
