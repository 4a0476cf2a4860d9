/*
 * Wraps the xpopup_bind_mobile_tip layout, exposing its LinearLayout root and the tvBindMobile and
 * tvCancel TextViews as final fields. All construction goes through bind, reached directly or from
 * inflate, which checks that both ids exist before building the instance.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_bind_mobile_tip.
 */
public final class XpopupBindMobileTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up first, so its absence is reported even when tvCancel is also missing.
     */
    @NonNull
    public final TextView tvBindMobile;

    @NonNull
    public final TextView tvCancel;

    private XpopupBindMobileTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBindMobile, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvBindMobile = tvBindMobile;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupBindMobileTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupBindMobileTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If a parent is given, it only shapes the inflated root's layout params at this step.
        View root = inflater.inflate(R.layout.xpopup_bind_mobile_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupBindMobileTipBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failure path after it can still read the last id
        // tried.
        int id;
        missingId: {
            id = R.id.tv_bind_mobile;
            TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvBindMobile == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            return new XpopupBindMobileTipBinding((LinearLayout) rootView, tvBindMobile, tvCancel);
        }
        // Example: with tv_bind_mobile present and tv_cancel absent, id is R.id.tv_cancel here and
        // its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
