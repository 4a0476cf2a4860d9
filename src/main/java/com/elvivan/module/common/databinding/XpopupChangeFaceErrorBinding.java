/*
 * Binds the xpopup_change_face_error layout: a LinearLayout root holding the xpopupErrorImage
 * ImageView and the errorText and closeButton TextViews. Callers get an instance from bind, either
 * directly on an inflated view or through an inflate overload. bind ensures each of the three
 * fields refers to a view found under the root by its id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_change_face_error.
 */
public final class XpopupChangeFaceErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView xpopupErrorImage;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView closeButton;

    /**
     * Takes views that bind has already found; the constructor itself performs no checks.
     */
    private XpopupChangeFaceErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView xpopupErrorImage, @NonNull TextView errorText, @NonNull TextView closeButton) {
        this.rootView = rootView;
        this.xpopupErrorImage = xpopupErrorImage;
        this.errorText = errorText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToRoot false; a non-null parent then only provides
        // layout params.
        View root = inflater.inflate(R.layout.xpopup_change_face_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceErrorBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that it names the failing child after a break.
        int id;
        missingId: {
            id = R.id.xpopup_error_image;
            ImageView xpopupErrorImage = ViewBindings.findChildViewById(rootView, id);
            if (xpopupErrorImage == null) {
                break missingId;
            }

            // Reached once xpopup_error_image is found; lookups stop at the first failure, so
            // later ids are not searched.
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new XpopupChangeFaceErrorBinding((LinearLayout) rootView, xpopupErrorImage, errorText, closeButton);
        }
        // Example: if only close_button is absent, the first two lookups pass and the message
        // carries close_button's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
