package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Binding class for fragment_chat.xml
 * This class provides type-safe access to all views in the chat fragment
 */
public final class FragmentChatBinding implements ViewBinding {
  // Root view of the layout
  @NonNull
  private final View rootView;

  // Public view references for direct access
  @NonNull
  public final WebView webViewChat;  // WebView for displaying chat content

  // Private constructor called by static factory methods
  private FragmentChatBinding(@NonNull View rootView, @NonNull WebView webViewChat) {
    // Stored as plain View, so any root type is accepted and getRoot exposes no layout-specific
    // API.
    this.rootView = rootView;
    this.webViewChat = webViewChat;
  }

  // Returns the root view of this layout
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Inflates the layout and returns binding instance
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // Inflates the layout with parent and returns binding instance
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the layout
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Inflated unattached and added only on request. A null parent with attachToParent true makes
    // addView throw.
    if (attachToParent) {
      // Add layout to parent if requested
      parent.addView(root);
    }
    // Return binding instance
    return bind(root);
  }

  // Binds views from the root view
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Get reference to chat web view
    int id = R.id.webViewChat;
    // The root is never cast. If it is not a ViewGroup it has no children to search, so the lookup
    // yields null and binding throws.
    WebView webViewChat = ViewBindings.findChildViewById(rootView, id);
    if (webViewChat == null) {
      // Throw exception if required view is missing
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Create and return binding instance with all view references
    return new FragmentChatBinding(rootView, webViewChat);
  }
}
