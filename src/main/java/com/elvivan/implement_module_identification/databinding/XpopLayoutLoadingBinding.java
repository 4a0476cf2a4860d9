/*
 * Binds the inflated xpop_layout_loading layout, which is a LinearLayout root holding one Lottie
 * animation view. Both inflate overloads end in bind. bind looks the animation view up by id and
 * wraps it together with the root, so callers reach both views through fields.
 */
package com.elvivan.implement_module_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_identification.R;

/**
 * A view binding for resource R.layout.xpop_layout_loading
 */
public final class XpopLayoutLoadingBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.animation_view
     */
    @NonNull
    public final LottieAnimationView animationView;

    public XpopLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent only supplies layout
        // parameters, and attaching is done by hand below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.xpop_layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopLayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the missing resource, and
        // the exception below names it.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root class throws ClassCastException
            // here.
            return new XpopLayoutLoadingBinding((LinearLayout) rootView, animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
