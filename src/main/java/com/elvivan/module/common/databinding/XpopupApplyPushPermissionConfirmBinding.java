/*
 * Provides typed handles for the xpopup_apply_push_permission_confirm layout: a LinearLayout root
 * with btnConfirm and btnCancel TextViews. The single-argument inflate delegates to the
 * three-argument one, which inflates and optionally attaches before calling bind. bind checks the
 * children in order and returns an instance only when all are present.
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
 * Typed handles to the views of xpopup_apply_push_permission_confirm.
 */
public final class XpopupApplyPushPermissionConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnCancel;

    /**
     * Stores views that have already been checked; no lookups happen here.
     */
    private XpopupApplyPushPermissionConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupApplyPushPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupApplyPushPermissionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even if attachToParent is true; the addView call below does the
        // attaching after the parent has been used for layout params.
        View root = inflater.inflate(R.layout.xpopup_apply_push_permission_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupApplyPushPermissionConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Reached only when btn_confirm was found; a missing btn_cancel leaves id set to
            // R.id.btn_cancel for the message.
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            return new XpopupApplyPushPermissionConfirmBinding((LinearLayout) rootView, btnConfirm, btnCancel);
        }
        // Converts the failing id to its resource name, in package:type/entry form, for the thrown
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
