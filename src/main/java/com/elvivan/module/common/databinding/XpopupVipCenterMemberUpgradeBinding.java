/*
 * Binds xpopup_vip_center_member_upgrade, a LinearLayout root holding a close image, two plan
 * layouts, a confirm text and an upgrade image. inflate builds the tree and hands its root to
 * bind, which resolves the five children in order and builds the binding only when each one is
 * found. The first absent child ends bind with a NullPointerException naming it, so later children
 * are left unchecked.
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
 * Typed handles to the views of xpopup_vip_center_member_upgrade.
 */
public final class XpopupVipCenterMemberUpgradeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout layoutFirstPlan;

    @NonNull
    public final LinearLayout layoutSecondPlan;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ImageView ivUpgrade;

    private XpopupVipCenterMemberUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout layoutFirstPlan, @NonNull LinearLayout layoutSecondPlan, @NonNull TextView tvConfirm, @NonNull ImageView ivUpgrade) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutFirstPlan = layoutFirstPlan;
        this.layoutSecondPlan = layoutSecondPlan;
        this.tvConfirm = tvConfirm;
        this.ivUpgrade = ivUpgrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the call returns the new root instead of parent, and parent,
        // if any, only shapes layout params until addView attaches it.
        View root = inflater.inflate(R.layout.xpopup_vip_center_member_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipCenterMemberUpgradeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and the break keeps it; with iv_close and
        // layout_first_plan present but layout_second_plan missing, the message names
        // R.id.layout_second_plan.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_first_plan;
            // The two plan containers are read as LinearLayout; any other class at these ids
            // raises ClassCastException at assignment.
            LinearLayout layoutFirstPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstPlan == null) {
                break missingId;
            }

            id = R.id.layout_second_plan;
            LinearLayout layoutSecondPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondPlan == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.iv_upgrade;
            ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (ivUpgrade == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout root.
            return new XpopupVipCenterMemberUpgradeBinding((LinearLayout) rootView, ivClose, layoutFirstPlan, layoutSecondPlan, tvConfirm, ivUpgrade);
        }
        // Reached only by a break from a null lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
