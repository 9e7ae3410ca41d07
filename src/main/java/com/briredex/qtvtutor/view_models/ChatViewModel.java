/*
 * Loads a given URL into a WebView and builds a progress dialog, which it leaves for the caller to
 * show through the public field.
 */
package com.briredex.qtvtutor.view_models;

import android.app.ProgressDialog;
import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

public class ChatViewModel extends ViewModel {
    public ProgressDialog progressDialog;
    String url;
    public void init(String url){

    }
    public void webViewCall(String url, WebView webView){
        webView.loadUrl(url);

    }
    public void progressDialogSetup(Context context){
        // Each call replaces the previous dialog instance.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Please Wait...");
        progressDialog.setIndeterminate(false);
    }
}
