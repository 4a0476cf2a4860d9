/*
 * Binds the cs_rr_xpopup_ring layout. bind requires an ImageView with id image and a view of any
 * class with id iv_close among the root's children and their subtrees, and returns them with the
 * root cast to LinearLayout, or throws naming the first id not found.
 */
package com.elvivan.module.ringring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.ringring.R;

/**
 * A view binding for resource R.layout.cs_rr_xpopup_ring
 */
public final class CsRrXpopupRingBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.image
     */
    @NonNull
    public final ImageView image;

    /**
     * A view for resource R.id.iv_close
     */
    @NonNull
    public final View ivClose;

    /**
     * Stores the references unchecked; bind is where presence and class are checked.
     */
    public CsRrXpopupRingBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull View ivClose) {
        this.rootView = rootView;
        this.image = image;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsRrXpopupRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsRrXpopupRingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that a true flag leads to exactly one addView
        // below.
        View root = inflater.inflate(R.layout.cs_rr_xpopup_ring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsRrXpopupRingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // Typed View, so any widget with this id passes; only its presence is checked.
            View ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // A root of another class, such as a FrameLayout, fails this cast with
            // ClassCastException.
            return new CsRrXpopupRingBinding((LinearLayout) rootView, image, ivClose);
        }
        // With image missing, id still holds R.id.image and iv_close is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
