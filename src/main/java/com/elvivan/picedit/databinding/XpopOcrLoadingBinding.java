/*
 * Holds the views of the xpop_ocr_loading layout: a LinearLayout root with one
 * LottieAnimationView. bind looks the animation view up by id under the root and either builds the
 * binding or throws a NullPointerException naming lottie_view.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.xpop_ocr_loading
 */
public final class XpopOcrLoadingBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.lottie_view
     */
    @NonNull
    public final LottieAnimationView lottieView;

    public XpopOcrLoadingBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopOcrLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopOcrLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root, not parent, is returned and bound;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.xpop_ocr_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopOcrLoadingBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any break here means lottie_view was absent, so the message always
        // names that id.
        missingId: {
            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; any other root type throws
            // ClassCastException.
            return new XpopOcrLoadingBinding((LinearLayout) rootView, lottieView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
