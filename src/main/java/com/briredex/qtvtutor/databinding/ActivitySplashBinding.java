package com.briredex.qtvtutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briredex.qtvtutor.R;

/**
 * Binding class for activity_splash.xml
 * This class provides type-safe access to all views in the splash layout
 */
public final class ActivitySplashBinding implements ViewBinding {
    // Root view of the layout (LinearLayout)
    private final LinearLayout rootView;

    // Public view references for direct access
    public final LottieAnimationView animationView;    // Animation view for splash screen animation

    // Private constructor called by static factory methods
    private ActivitySplashBinding(LinearLayout rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    // Returns the root view of this layout
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and returns binding instance
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates the layout with parent and returns binding instance
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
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
    public static ActivitySplashBinding bind(View rootView) {
        // The root is cast to LinearLayout only after the animation view is found, so a missing
        // view is reported before a wrong root type.
        int id;
        
        // Get reference to animation view
        id = R.id.animationView;
        // Searches the root's descendants only. A missing animationView falls through to the
        // exception below.
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
        if (animationView == null) {
          // Throw exception if required view is missing
          String missingId = rootView.getResources().getResourceName(id);
          // The message carries the resource name of the id looked up, so the absent view is
          // named.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Create and return binding instance with all view references
        return new ActivitySplashBinding((LinearLayout) rootView, animationView);
    }
}
