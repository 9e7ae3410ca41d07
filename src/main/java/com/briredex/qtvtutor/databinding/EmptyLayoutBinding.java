package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briredex.qtvtutor.R;

/**
 * Binding class for empty_layout.xml
 * This class provides type-safe access to all views in the empty layout
 */
public final class EmptyLayoutBinding implements ViewBinding {
    // Root view of the layout (FrameLayout)
    private final FrameLayout rootView;

    // Public view references for direct access
    public final TextView emptytext;       // Text message for empty state
    public final ImageView imageId;        // Image icon for empty state
    public final FrameLayout placeholder;  // Container for empty state views

    // Private constructor called by static factory methods
    private EmptyLayoutBinding(FrameLayout rootView, TextView emptytext, ImageView imageId,
            FrameLayout placeholder) {
        this.rootView = rootView;
        this.emptytext = emptytext;
        this.imageId = imageId;
        // placeholder and rootView refer to the same FrameLayout when built by bind.
        this.placeholder = placeholder;
    }

    // Returns the root view of this layout
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and returns binding instance
    public static EmptyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates the layout with parent and returns binding instance
    public static EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflate the layout
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        // Inflated unattached and added only on request. parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            // Add layout to parent if requested
            parent.addView(root);
        }
        // Return binding instance
        return bind(root);
    }

    // Binds views from the root view
    public static EmptyLayoutBinding bind(View rootView) {
        // Child lookups run before the root is cast, so a missing emptytext or imageId is reported
        // even when the root is not a FrameLayout.
        int id;
        
        // Get reference to empty text
        id = R.id.emptytext;
        TextView emptytext = ViewBindings.findChildViewById(rootView, id);
        if (emptytext == null) {
          // Throw exception if required view is missing
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // Get reference to empty image
        id = R.id.imageId;
        // Reached only once emptytext is found. imageId is checked second and named in the message
        // if absent.
        ImageView imageId = ViewBindings.findChildViewById(rootView, id);
        if (imageId == null) {
          // Throw exception if required view is missing
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // Get reference to placeholder container
        FrameLayout placeholder = (FrameLayout) rootView;

        // Create and return binding instance with all view references
        return new EmptyLayoutBinding((FrameLayout) rootView, emptytext, imageId, placeholder);
    }
}
