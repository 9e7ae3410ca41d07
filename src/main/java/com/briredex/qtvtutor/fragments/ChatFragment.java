package com.briredex.qtvtutor.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.databinding.FragmentChatBinding;
import com.briredex.qtvtutor.util.Util;
import com.briredex.qtvtutor.view_models.ChatViewModel;

/**
 * Live chat: the support chat URL saved from company settings, in a WebView. A logged-in user gets
 * the student chat, a guest the guest chat. The view model's progress dialog is up while the page
 * loads.
 */
public class ChatFragment extends Fragment {
    FragmentChatBinding binding;
    ChatViewModel chatViewModel;
    String chatUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        // Both URLs are "" until company settings have been saved (HomeFragment or
        // GuestCategoryListFragment), and after logout cleared the preferences.
        chatUrl = Util.getUserToken(getActivity()) != null
                ? Util.getStudentSupportChatUrl(getActivity())
                : Util.getGuestSupportChatUrl(getActivity());

        chatViewModel.init(chatUrl);
        chatViewModel.progressDialogSetup(getActivity());

        WebSettings webSettings = binding.webViewChat.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webViewChat.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideProgress();
            }
        });

        if (chatUrl != null && !chatUrl.isEmpty()) {
            chatViewModel.webViewCall(chatUrl, binding.webViewChat);
        }
        return binding.getRoot();
    }

    private void showProgress() {
        if (chatViewModel.progressDialog != null && !chatViewModel.progressDialog.isShowing()
                && getActivity() != null && !getActivity().isFinishing()) {
            chatViewModel.progressDialog.show();
        }
    }

    private void hideProgress() {
        if (chatViewModel.progressDialog != null && chatViewModel.progressDialog.isShowing()) {
            chatViewModel.progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to this activity's window and must not outlive the screen.
        hideProgress();
        super.onDestroyView();
    }
}
