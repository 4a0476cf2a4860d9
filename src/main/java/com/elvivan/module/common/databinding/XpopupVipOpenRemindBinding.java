/*
 * Wraps the inflated popup layout, whose root is a LinearLayout, with direct fields for its five
 * child views. Callers either inflate the layout with one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child once and throws
 * if any is absent, so a binding object exists only when all five views were found.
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
 * Typed handles to the views of xpopup_vip_open_remind.
 */
public final class XpopupVipOpenRemindBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvSecondAction;

    @NonNull
    public final TextView tvThirdAction;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final ImageView ivRemind;

    @NonNull
    public final TextView tvRemindContent;

    private XpopupVipOpenRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSecondAction, @NonNull TextView tvThirdAction, @NonNull TextView tvFree, @NonNull ImageView ivRemind, @NonNull TextView tvRemindContent) {
        this.rootView = rootView;
        this.tvSecondAction = tvSecondAction;
        this.tvThirdAction = tvThirdAction;
        this.tvFree = tvFree;
        this.ivRemind = ivRemind;
        this.tvRemindContent = tvRemindContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params. The view
        // is added below only when asked, and then parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.xpopup_vip_open_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipOpenRemindBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when the block is left early, id holds the
        // first missing view. For example, it holds tv_free when both action texts exist but
        // tv_free does not.
        missingId: {
            id = R.id.tv_second_action;
            TextView tvSecondAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondAction == null) {
                break missingId;
            }

            id = R.id.tv_third_action;
            TextView tvThirdAction = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdAction == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.iv_remind;
            ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
            if (ivRemind == null) {
                break missingId;
            }

            id = R.id.tv_remind_content;
            TextView tvRemindContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindContent == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new XpopupVipOpenRemindBinding((LinearLayout) rootView, tvSecondAction, tvThirdAction, tvFree, ivRemind, tvRemindContent);
        }
        // The id is turned into its resource name so the exception message names the missing view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
