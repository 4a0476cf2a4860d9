/*
 * Holds typed references into the count-demo image layout: a title bar, two text views, a
 * RecyclerView, a ConstraintLayout and a BannerViewPager under a LinearLayout root. Callers either
 * inflate the layout through one of the inflate methods or pass an existing tree to bind. Both
 * routes end in bind, which resolves every child by ID and returns only once all six are found.
 * The fields are final, so one instance stays tied to the tree it was built from.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;
import com.hjq.bar.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding for resource R.layout.activity_count_demo_image
 */
public final class ActivityCountDemoImageBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * A view for resource R.id.tv_preview
     */
    @NonNull
    public final TextView tvPreview;

    /**
     * A view for resource R.id.tv_complete
     */
    @NonNull
    public final TextView tvComplete;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.cons_preview
     */
    @NonNull
    public final ConstraintLayout consPreview;

    /**
     * A view for resource R.id.preview_banner
     */
    @NonNull
    public final BannerViewPager previewBanner;

    /**
     * Stores the references as passed; only bind ensures each one is non-null and was found under
     * rootView.
     */
    public ActivityCountDemoImageBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvPreview, @NonNull TextView tvComplete, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout consPreview, @NonNull BannerViewPager previewBanner) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvPreview = tvPreview;
        this.tvComplete = tvComplete;
        this.recyclerView = recyclerView;
        this.consPreview = consPreview;
        this.previewBanner = previewBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountDemoImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so no container supplies
        // layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountDemoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_count_demo_image, parent, false);
        // Attaching here rather than through the inflater keeps the inflated root as the value
        // handed to bind; inflating with attachment would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountDemoImageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: title_bar, tv_preview, tv_complete, recycler_view,
        // cons_preview, preview_banner. The first one missing ends the block and later ones are
        // not attempted; for example, with tv_complete absent, id holds R.id.tv_complete when the
        // break runs.
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.cons_preview;
            ConstraintLayout consPreview = ViewBindings.findChildViewById(rootView, id);
            if (consPreview == null) {
                break missingId;
            }

            id = R.id.preview_banner;
            BannerViewPager previewBanner = ViewBindings.findChildViewById(rootView, id);
            if (previewBanner == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the NullPointerException below.
            return new ActivityCountDemoImageBinding((LinearLayout) rootView, titleBar, tvPreview, tvComplete, recyclerView, consPreview, previewBanner);
        }
        // getResourceName turns the integer ID into its package:type/entry name so the message
        // shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
