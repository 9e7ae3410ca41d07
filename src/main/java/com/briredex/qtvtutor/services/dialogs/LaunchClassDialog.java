package com.briredex.qtvtutor.services.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.qtvtutor.R;
import com.briredex.qtvtutor.databinding.FragmentLaunchClassBinding;
import com.briredex.qtvtutor.view_models.LaunchClassViewModel;

/**
 * Full-screen WebView of an internal class. EnrolledCourseDetail opens it only after camera and
 * microphone are granted, so the page's media requests are granted here. The back arrow closes it.
 */
public class LaunchClassDialog extends DialogFragment {
    FragmentLaunchClassBinding binding;
    LaunchClassViewModel launchClassViewModel;
    String link;

    /**
     * The link is kept in the arguments, so a recreated dialog opens the same class.
     */
    public static LaunchClassDialog getInstance(String link) {
        LaunchClassDialog launchClassDialog = new LaunchClassDialog();
        Bundle args = new Bundle();
        args.putString("link", link);
        launchClassDialog.setArguments(args);
        return launchClassDialog;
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
        binding = FragmentLaunchClassBinding.inflate(inflater, container, false);
        launchClassViewModel = new ViewModelProvider(this).get(LaunchClassViewModel.class);
        link = getArguments() != null ? getArguments().getString("link") : null;

        WebSettings webSettings = binding.webViewLaunchClass.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        binding.webViewLaunchClass.setWebViewClient(new WebViewClient());
        binding.webViewLaunchClass.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }
        });

        launchClassViewModel.init(this);
        if (link != null) {
            launchClassViewModel.webViewCall(link, binding.webViewLaunchClass);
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
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the class must stop its camera, microphone and audio. The dialog's window is
        // gone once super returns.
        if (binding != null) {
            binding.webViewLaunchClass.destroy();
        }
    }
}
