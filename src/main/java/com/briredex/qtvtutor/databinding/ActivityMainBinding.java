package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briredex.qtvtutor.R;

/**
 * Binding class for activity_main.xml
 * This class provides type-safe access to all views in the layout
 */
public final class ActivityMainBinding implements ViewBinding {
    // Root view of the layout (ConstraintLayout)
    private final ConstraintLayout rootView;

    // Public view references for direct access
    public final ConstraintLayout fragmentContUseCase;  // Same view as the root layout

    // Private constructor called by static factory methods
    private ActivityMainBinding(ConstraintLayout rootView, ConstraintLayout fragmentContUseCase) {
        this.rootView = rootView;
        // Both fields hold the same ConstraintLayout object, so changes through either affect the
        // root.
        this.fragmentContUseCase = fragmentContUseCase;
    }

    // Returns the root view of this layout
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and returns binding instance
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout params are dropped and the view is never
        // attached.
        return inflate(inflater, null, false);
    }

    // Inflates the layout with parent and returns binding instance
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Inflated unattached and added only on request. With attachToParent true, a null parent
        // makes addView throw.
        if (attachToParent) {
            // Add layout to parent if requested
            parent.addView(root);
        }
        // Return binding instance
        return bind(root);
    }

    // Binds views from the root view
    public static ActivityMainBinding bind(View rootView) {
        // Validate root view is not null
        if (rootView == null) {
            // Fails before the cast, so a null root gives this message rather than a later
            // exception.
            throw new NullPointerException("rootView");
        }

        // Cast root view to ConstraintLayout
        ConstraintLayout root = (ConstraintLayout) rootView;
        
        // The container is the root layout itself
        ConstraintLayout fragmentContUseCase = root;

        // Create and return binding instance with all view references
        return new ActivityMainBinding(root, fragmentContUseCase);
    }
}
