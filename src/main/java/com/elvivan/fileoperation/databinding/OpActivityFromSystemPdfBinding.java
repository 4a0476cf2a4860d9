/*
 * Gives typed access to the layout op_activity_from_system_pdf: its root LinearLayout and seven
 * child views, namely an import text, a title bar, a list, three image views and a system-manager
 * text. Both inflate methods end in bind. bind looks up each child by ID in a fixed order and
 * builds the object only when all seven are found. If any is absent, it throws and names the first
 * ID that was missing.
 */
package com.elvivan.fileoperation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.fileoperation.R;
import com.hjq.bar.TitleBar;

/**
 * A view binding for resource R.layout.op_activity_from_system_pdf
 */
public final class OpActivityFromSystemPdfBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_import
     */
    @NonNull
    public final TextView tvImport;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.iv_wx
     */
    @NonNull
    public final ImageView ivWx;

    /**
     * A view for resource R.id.iv_qq
     */
    @NonNull
    public final ImageView ivQq;

    /**
     * A view for resource R.id.iv_system
     */
    @NonNull
    public final ImageView ivSystem;

    /**
     * A view for resource R.id.tv_system_manager
     */
    @NonNull
    public final TextView tvSystemManager;

    /**
     * Stores the given views as they are and checks nothing, so a caller that skips bind must pass
     * views from one inflated copy of the layout.
     */
    public OpActivityFromSystemPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImport, @NonNull TitleBar titleBar, @NonNull RecyclerView recyclerView, @NonNull ImageView ivWx, @NonNull ImageView ivQq, @NonNull ImageView ivSystem, @NonNull TextView tvSystemManager) {
        this.rootView = rootView;
        this.tvImport = tvImport;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.ivWx = ivWx;
        this.ivQq = ivQq;
        this.ivSystem = ivSystem;
        this.tvSystemManager = tvSystemManager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root's XML layout_ attributes
     * against, so the root gets no layout parameters from the XML.
     */
    @NonNull
    public static OpActivityFromSystemPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpActivityFromSystemPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for that parent
        // without adding the view. The add happens below only when asked, and a true
        // attachToParent needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.op_activity_from_system_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the ID into id before its lookup, so a null result and the break leave id
     * holding exactly the missing one. Checks stop at the first gap: if tv_import and iv_qq were
     * both absent, only tv_import would be reported.
     */
    @NonNull
    public static OpActivityFromSystemPdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_import;
            TextView tvImport = ViewBindings.findChildViewById(rootView, id);
            if (tvImport == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.iv_wx;
            ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_system;
            ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
            if (ivSystem == null) {
                break missingId;
            }

            id = R.id.tv_system_manager;
            TextView tvSystemManager = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemManager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here, after all seven lookups have passed.
            return new OpActivityFromSystemPdfBinding((LinearLayout) rootView, tvImport, titleBar, recyclerView, ivWx, ivQq, ivSystem, tvSystemManager);
        }
        // Reached only through a break. getResourceName gives the ID's full package:type/entry
        // name, which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
