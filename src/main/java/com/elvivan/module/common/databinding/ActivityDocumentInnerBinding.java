/*
 * Binds the activity_document_inner layout to nine typed child views plus its LinearLayout root.
 * inflate produces the view tree and passes its root to bind, which searches for each child by id
 * in a fixed order. It stops at the first missing one and throws with that id's resource name, so
 * no partly filled binding is returned. Along the way bind also gives the RecyclerView a vertical
 * LinearLayoutManager, and getRoot hands back the root for the caller to place in its hierarchy.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_document_inner
 */
public final class ActivityDocumentInnerBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_path
     */
    @NonNull
    public final TextView tvPath;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.iv_create_file
     */
    @NonNull
    public final ImageView ivCreateFile;

    /**
     * A view for resource R.id.iv_create_fold
     */
    @NonNull
    public final ImageView ivCreateFold;

    /**
     * A view for resource R.id.iv_order
     */
    @NonNull
    public final ImageView ivOrder;

    /**
     * A view for resource R.id.iv_select
     */
    @NonNull
    public final ImageView ivSelect;

    /**
     * Five parameters are ImageView and two are TextView, so positional order must match the call
     * in bind; a swap compiles but binds, say, ivOrder to the select icon.
     */
    public ActivityDocumentInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPath, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle, @NonNull View titleBar, @NonNull ImageView ivBack, @NonNull ImageView ivCreateFile, @NonNull ImageView ivCreateFold, @NonNull ImageView ivOrder, @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.tvPath = tvPath;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.ivCreateFile = ivCreateFile;
        this.ivCreateFold = ivCreateFold;
        this.ivOrder = ivOrder;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDocumentInnerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot resolve the root's layout params against a
        // container, and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns this layout's own root for bind; the view is then
        // added by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_document_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentInnerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit: any failed lookup breaks out with id still set to
        // the view that was not found.
        missingId: {
            id = R.id.tv_path;
            TextView tvPath = ViewBindings.findChildViewById(rootView, id);
            if (tvPath == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The layout's app:layoutManager (a vertical list); aapt here has no RecyclerView attrs.
            recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));

            // The RecyclerView already has its manager before the remaining seven lookups, so a
            // later missing id leaves the manager set on a view whose binding then throws.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_create_file;
            ImageView ivCreateFile = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFile == null) {
                break missingId;
            }

            id = R.id.iv_create_fold;
            ImageView ivCreateFold = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateFold == null) {
                break missingId;
            }

            id = R.id.iv_order;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // The cast assumes the root element is a LinearLayout; otherwise ClassCastException is
            // thrown here instead of the missing-id error.
            return new ActivityDocumentInnerBinding((LinearLayout) rootView, tvPath, recyclerView, tvTitle, titleBar, ivBack, ivCreateFile, ivCreateFold, ivOrder, ivSelect);
        }
        // Example: if iv_order is absent, every lookup through iv_create_fold succeeds, id is left
        // at R.id.iv_order, and the thrown message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
