/*
 * Binds xpopup_vip_center_retain: inflate creates the views and passes the LinearLayout root to
 * bind, which finds the leave text, the close text and an image beneath it and stores them in
 * final fields. Each of the three is required; bind throws a NullPointerException with the
 * resource name of the first one missing.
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
 * Typed handles to the views of xpopup_vip_center_retain.
 */
public final class XpopupVipCenterRetainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnLeave;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final ImageView ivImage;

    private XpopupVipCenterRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeave, @NonNull TextView btnClose, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.btnClose = btnClose;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the root for bind; attachToParent then calls addView on
        // parent, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.xpopup_vip_center_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipCenterRetainBinding bind(@NonNull View rootView) {
        int id;
        // Order is btn_leave, btn_close, iv_image; a break leaves id on the failing one, so with
        // btn_leave found and btn_close absent, R.id.btn_close is reported and iv_image is not
        // searched.
        missingId: {
            id = R.id.btn_leave;
            TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
            if (btnLeave == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // A non-ImageView under iv_image throws ClassCastException here instead of reaching
            // the null check.
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            return new XpopupVipCenterRetainBinding((LinearLayout) rootView, btnLeave, btnClose, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
