/*
 * Wraps the xpopup_making layout: a LinearLayout root with one FrameLayout of id ad_container.
 * inflate loads the layout and passes its root to bind, which returns a binding if the container
 * is found and otherwise throws with the missing id's resource name.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.xpopup_making
 */
public final class XpopupMakingBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.ad_container
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Holds both views as given; use bind or inflate to get a binding whose container is known to
     * exist.
     */
    public XpopupMakingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_making, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMakingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            // The view under ad_container must be a FrameLayout, or this assignment throws
            // ClassCastException rather than the missing-view error.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The root cast requires the layout's root element to be a LinearLayout.
            return new XpopupMakingBinding((LinearLayout) rootView, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
