package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Binding class for custom_toast.xml
 * This class provides type-safe access to all views in the custom toast layout
 */
public final class CustomToastBinding implements ViewBinding {
    // Root view of the layout (LinearLayout)
    private final LinearLayout rootView;

    // Public view references for direct access
    public final LinearLayout customToastLayout;  // Main container for the toast
    public final ImageView warningIcon;          // Icon shown in the toast
    public final TextView warningMessage;        // Text showing the toast message

    // Private constructor called by static factory methods
    private CustomToastBinding(LinearLayout rootView, LinearLayout customToastLayout,
            ImageView warningIcon, TextView warningMessage) {
        this.rootView = rootView;
        this.customToastLayout = customToastLayout;
        this.warningIcon = warningIcon;
        // customToastLayout and rootView are the same LinearLayout when built by bind.
        this.warningMessage = warningMessage;
    }

    // Returns the root view of this layout
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and returns binding instance
    public static CustomToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates the layout with parent and returns binding instance
    public static CustomToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflate the layout
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        // Inflated unattached and added here only on request. With attachToParent true, parent
        // must not be null or addView throws.
        if (attachToParent) {
            // Add layout to parent if requested
            parent.addView(root);
        }
        // Return binding instance
        return bind(root);
    }

    // Binds views from the root view
    public static CustomToastBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException ahead of any missing-view check.
        int id;
        
        // Get reference to toast layout
        LinearLayout customToastLayout = (LinearLayout) rootView;
        
        // Get reference to warning icon
        id = R.id.warningIcon;
        // Views are checked in field order. The first missing one stops binding and is named in
        // the message.
        ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
        if (warningIcon == null) {
          // Throw exception if required view is missing
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // Get reference to warning message
        id = R.id.warningMessage;
        TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
        if (warningMessage == null) {
          // Throw exception if required view is missing
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Create and return binding instance with all view references
        return new CustomToastBinding((LinearLayout) rootView, customToastLayout, warningIcon,
            warningMessage);
    }
}
