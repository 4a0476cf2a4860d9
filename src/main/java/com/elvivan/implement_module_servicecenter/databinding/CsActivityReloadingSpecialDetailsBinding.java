/*
 * Binds the cs_activity_reloading_special_details layout: a LinearLayout root with a
 * SmartRefreshLayout, a RecyclerView, a TitleBar, a cover ImageView, an XCollapsingToolbarLayout
 * and a plain View. inflate creates the tree and passes its root to bind. bind resolves the six
 * ids in a fixed order and either returns a binding with every field set or throws at the first
 * one missing.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;
import com.elvivan.module.common.widget.XCollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.cs_activity_reloading_special_details
 */
public final class CsActivityReloadingSpecialDetailsBinding implements ViewBinding {
    /**
     * The same LinearLayout given to bind; getRoot returns this exact instance.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView specialCover;

    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Kept as plain View, so any widget class under status_bar_view satisfies the lookup.
     */
    @NonNull
    public final View statusBarView;

    /**
     * Stores references only. Parameter order must match the fields, since the constructor does no
     * lookup or checking of its own.
     */
    public CsActivityReloadingSpecialDetailsBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull ImageView specialCover, @NonNull XCollapsingToolbarLayout collapsingToolbarLayout, @NonNull View statusBarView) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.specialCover = specialCover;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_* attributes do not
        // become layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. Attaching is done only by the addView call below, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cs_activity_reloading_special_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsActivityReloadingSpecialDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go from smart_refresh_layout to status_bar_view. For example, with only
        // special_cover absent, the first three succeed, id becomes R.id.special_cover, and the
        // exception names it.
        missingId: {
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The generic lookup casts to TitleBar. A view of another class under title_bar throws
            // ClassCastException here, not the missing-view exception.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.special_cover;
            ImageView specialCover = ViewBindings.findChildViewById(rootView, id);
            if (specialCover == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            // The lookup must find an XCollapsingToolbarLayout or a subclass of it, or the
            // implicit cast fails.
            XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The root cast is the last check
            // before the binding exists.
            return new CsActivityReloadingSpecialDetailsBinding((LinearLayout) rootView, smartRefreshLayout, recyclerView, titleBar, specialCover, collapsingToolbarLayout, statusBarView);
        }
        // Uses the id left over from the failed lookup to build a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
