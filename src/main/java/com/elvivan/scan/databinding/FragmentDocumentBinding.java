package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.fragment_document
 */
public final class FragmentDocumentBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.layer_outFile
     */
    @NonNull
    public final View layerOutFile;

    /**
     * A view for resource R.id.cons_change
     */
    @NonNull
    public final ConstraintLayout consChange;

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
     * A view for resource R.id.iv_vip
     */
    @NonNull
    public final ImageView ivVip;

    /**
     * A view for resource R.id.top_search
     */
    @NonNull
    public final View topSearch;

    /**
     * A view for resource R.id.refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.empty_view
     */
    @NonNull
    public final View emptyView;

    public FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull View layerOutFile, @NonNull ConstraintLayout consChange, @NonNull ImageView ivCreateFile, @NonNull ImageView ivCreateFold, @NonNull ImageView ivOrder, @NonNull ImageView ivSelect, @NonNull ImageView ivVip, @NonNull View topSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull View emptyView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.layerOutFile = layerOutFile;
        this.consChange = consChange;
        this.ivCreateFile = ivCreateFile;
        this.ivCreateFold = ivCreateFold;
        this.ivOrder = ivOrder;
        this.ivSelect = ivSelect;
        this.ivVip = ivVip;
        this.topSearch = topSearch;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.layer_outFile;
            View layerOutFile = ViewBindings.findChildViewById(rootView, id);
            if (layerOutFile == null) {
                break missingId;
            }

            id = R.id.cons_change;
            ConstraintLayout consChange = ViewBindings.findChildViewById(rootView, id);
            if (consChange == null) {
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

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.top_search;
            View topSearch = ViewBindings.findChildViewById(rootView, id);
            if (topSearch == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new FragmentDocumentBinding((LinearLayout) rootView, titleBar, layerOutFile, consChange, ivCreateFile, ivCreateFold, ivOrder, ivSelect, ivVip, topSearch, refreshLayout, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
