/*
 * Wraps document_results_listview_item, a LinearLayout row with title and time TextViews, select
 * and icon ImageViews and a layout_item View. inflate creates the row and defers to bind, which
 * resolves the five ids in declaration order. bind returns a binding only when all are found;
 * otherwise it throws naming the first one missing.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.document_results_listview_item
 */
public final class DocumentResultsListviewItemBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.tv_time
     */
    @NonNull
    public final TextView tvTime;

    /**
     * A view for resource R.id.iv_select
     */
    @NonNull
    public final ImageView ivSelect;

    /**
     * A view for resource R.id.iv_icon
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * A view for resource R.id.layout_item
     */
    @NonNull
    public final View layoutItem;

    public DocumentResultsListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull ImageView ivSelect, @NonNull ImageView ivIcon, @NonNull View layoutItem) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.ivSelect = ivSelect;
        this.ivIcon = ivIcon;
        this.layoutItem = layoutItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentResultsListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row with no parent to supply LayoutParams; the three-argument form
        // takes one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentResultsListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is fixed whatever attachToParent says, so the inflater returns the row
        // root, not the parent, and bind can find the five children under it.
        View root = inflater.inflate(R.layout.document_results_listview_item, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, where parent must be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentResultsListviewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layout_item;
            // layout_item is held as a plain View, so any widget type with this id passes the
            // lookup and callers see only the View API.
            View layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            // All five lookups have passed here. The root cast is the last check and fails with
            // ClassCastException for a non-LinearLayout root.
            return new DocumentResultsListviewItemBinding((LinearLayout) rootView, tvTitle, tvTime, ivSelect, ivIcon, layoutItem);
        }
        // If both iv_select and layout_item were absent, the iv_select lookup fails first, so only
        // its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
