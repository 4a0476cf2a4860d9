/*
 * Binds the xpopup_add_privacy layout, a LinearLayout root with a privacy image and a cancel
 * image, to typed fields. The constructor is private, so the only way to an instance is bind,
 * reached directly or through inflate, and bind builds one only when both images are found.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_add_privacy.
 */
public final class XpopupAddPrivacyBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView privacyImage;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Only called from bind, once both lookups have succeeded.
     */
    private XpopupAddPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView privacyImage, @NonNull ImageView ivCancel) {
        this.rootView = rootView;
        this.privacyImage = privacyImage;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches here; parent only supplies layout params, and addView is done
     * when attachToParent is true.
     */
    @NonNull
    public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_add_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupAddPrivacyBinding bind(@NonNull View rootView) {
        // Holds the current lookup's ID so the exception can name it.
        int id;
        missingId: {
            id = R.id.privacy_image;
            ImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
            if (privacyImage == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            return new XpopupAddPrivacyBinding((LinearLayout) rootView, privacyImage, ivCancel);
        }
        // Resolves the failed ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
