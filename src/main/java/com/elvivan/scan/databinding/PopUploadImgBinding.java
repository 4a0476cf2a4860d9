/*
 * Wraps the pop_upload_img layout: a LinearLayout root, an ImageView with id vip_button and a
 * ConstraintLayout with id close_button. inflate loads the layout and passes its root to bind.
 * bind looks the two ids up in turn and returns a binding only if both are found, or else throws
 * naming the first one absent.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.pop_upload_img
 */
public final class PopUploadImgBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.vip_button
     */
    @NonNull
    public final ImageView vipButton;

    /**
     * A view for resource R.id.close_button
     */
    @NonNull
    public final ConstraintLayout closeButton;

    /**
     * Performs no lookup or check; bind is the path that guarantees all three views are non-null.
     */
    public PopUploadImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView vipButton, @NonNull ConstraintLayout closeButton) {
        this.rootView = rootView;
        this.vipButton = vipButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUploadImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_upload_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUploadImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vip_button;
            ImageView vipButton = ViewBindings.findChildViewById(rootView, id);
            if (vipButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            // The view under close_button is typed as a ConstraintLayout; a view of another class
            // under this id throws ClassCastException here rather than the missing-view error.
            ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new PopUploadImgBinding((LinearLayout) rootView, vipButton, closeButton);
        }
        // Example: if vip_button is found but close_button is absent, id is left at
        // R.id.close_button, so the message ends with <package>:id/close_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
