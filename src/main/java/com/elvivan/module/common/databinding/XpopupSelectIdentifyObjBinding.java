/*
 * Binds xpopup_select_identify_obj: inflate creates the layout's views, and bind finds the close
 * text, the selection text and the ViewPager2 under the LinearLayout root and keeps all four in
 * final fields. The three children are required, and bind throws a NullPointerException naming the
 * first one missing, so a returned binding has every handle set.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_select_identify_obj.
 */
public final class XpopupSelectIdentifyObjBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final ViewPager2 viewPager;

    private XpopupSelectIdentifyObjBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView tvSelect, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvSelect = tvSelect;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupSelectIdentifyObjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupSelectIdentifyObjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the root itself for bind; attachToParent then adds it with
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.xpopup_select_identify_obj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupSelectIdentifyObjBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the throw with id still
        // pointing at it; if tv_select is absent, for instance, the message carries the name of
        // R.id.tv_select.
        missingId: {
            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // A view under view_pager that is not a ViewPager2 fails with ClassCastException here,
            // before the null check.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new XpopupSelectIdentifyObjBinding((LinearLayout) rootView, btnClose, tvSelect, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
