/*
 * Wraps the scheme splash layout, whose only bound view is the root LinearLayout. bind does no
 * child lookups, so it never throws for a missing id; it only casts the root.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_scheme_splash
 */
public final class ActivitySchemeSplashBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    public ActivitySchemeSplashBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySchemeSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySchemeSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate step and needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_scheme_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySchemeSplashBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given view is not a LinearLayout.
        return new ActivitySchemeSplashBinding((LinearLayout) rootView);
    }
}
