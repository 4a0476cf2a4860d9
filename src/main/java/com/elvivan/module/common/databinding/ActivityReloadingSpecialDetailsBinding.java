/*
 * Gives typed access to the activity_reloading_special_details layout: a root LinearLayout holding
 * a RecyclerView, a SmartRefreshLayout, this module's XCollapsingToolbarLayout, a TitleBar, an
 * ImageView for the cover and a plain status bar view. The inflate overloads create the tree from
 * the layout and hand its root to bind. bind resolves the six children in a fixed order, from
 * recycler_view to status_bar_view, and passes them with the cast root to the constructor. The
 * first child it cannot find stops binding with an exception naming that ID, so callers never
 * receive a binding with a child missing.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.XCollapsingToolbarLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.activity_reloading_special_details
 */
public final class ActivityReloadingSpecialDetailsBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.smart_refresh_layout
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * A view for resource R.id.collapsing_toolbar_layout
     */
    @NonNull
    public final XCollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * A view for resource R.id.special_cover
     */
    @NonNull
    public final ImageView specialCover;

    /**
     * A view for resource R.id.status_bar_view
     */
    @NonNull
    public final View statusBarView;

    /**
     * Assigns each view directly with no validation; a binding built here instead of through bind
     * can hold nulls despite the NonNull annotations.
     */
    public ActivityReloadingSpecialDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull XCollapsingToolbarLayout collapsingToolbarLayout, @NonNull TitleBar titleBar, @NonNull ImageView specialCover, @NonNull View statusBarView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.titleBar = titleBar;
        this.specialCover = specialCover;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment, leaving the
        // caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; adding the root to
        // it happens in the next step and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reloading_special_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingSpecialDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is recycler_view, smart_refresh_layout, collapsing_toolbar_layout,
        // title_bar, special_cover, status_bar_view. id is set before each lookup, so a break
        // leaves it on the failed view. If title_bar is absent, the exception names title_bar and
        // the last two views are never searched.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.special_cover;
            ImageView specialCover = ViewBindings.findChildViewById(rootView, id);
            if (specialCover == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            // Every lookup has succeeded here; the cast throws ClassCastException when the
            // layout's root is not a LinearLayout.
            return new ActivityReloadingSpecialDetailsBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout, collapsingToolbarLayout, titleBar, specialCover, statusBarView);
        }
        // The message uses the full resource name from getResources, so it shows the ID entry
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
