/*
 * Holds typed references to the activity_pic_dottie layout: a LinearLayout root and eighteen views
 * found by id beneath it, among them a LottieAnimationView, a PhotoView, a DashTextView and two
 * RecyclerViews. inflate creates the layout and passes its root to bind. bind looks each id up in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException with
 * its resource name; otherwise it passes all eighteen views to the constructor. Nine of the fields
 * are typed only as View, so bind checks their presence but not their class.
 */
package com.elvivan.implement_module_scanner.databinding;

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
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.widget.DashTextView;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.activity_pic_dottie
 */
public final class ActivityPicDottieBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.lottie_scan
     */
    @NonNull
    public final LottieAnimationView lottieScan;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final DashTextView tvTitle;

    /**
     * A view for resource R.id.iv_result
     */
    @NonNull
    public final PhotoView ivResult;

    /**
     * A view for resource R.id.complite
     */
    @NonNull
    public final TextView complite;

    /**
     * A view for resource R.id.iv_edit_title
     */
    @NonNull
    public final View ivEditTitle;

    /**
     * A view for resource R.id.iv_compare
     */
    @NonNull
    public final View ivCompare;

    /**
     * A view for resource R.id.rv_function
     */
    @NonNull
    public final RecyclerView rvFunction;

    /**
     * A view for resource R.id.auto_crop_layout
     */
    @NonNull
    public final View autoCropLayout;

    /**
     * A view for resource R.id.tv_loading
     */
    @NonNull
    public final TextView tvLoading;

    /**
     * A view for resource R.id.rv_filter
     */
    @NonNull
    public final RecyclerView rvFilter;

    /**
     * A view for resource R.id.bottom_layout
     */
    @NonNull
    public final View bottomLayout;

    /**
     * A view for resource R.id.iv_crop
     */
    @NonNull
    public final ImageView ivCrop;

    /**
     * A view for resource R.id.group_init_view
     */
    @NonNull
    public final View groupInitView;

    /**
     * A view for resource R.id.group_result
     */
    @NonNull
    public final View groupResult;

    /**
     * A view for resource R.id.group_title
     */
    @NonNull
    public final View groupTitle;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final View ivBack;

    /**
     * A view for resource R.id.iv_loading
     */
    @NonNull
    public final ImageView ivLoading;

    /**
     * Public and performs no lookup or null check, so a caller may combine views from different
     * layouts; instances from bind always take every view from one root.
     */
    public ActivityPicDottieBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieScan, @NonNull DashTextView tvTitle, @NonNull PhotoView ivResult, @NonNull TextView complite, @NonNull View ivEditTitle, @NonNull View ivCompare, @NonNull RecyclerView rvFunction, @NonNull View autoCropLayout, @NonNull TextView tvLoading, @NonNull RecyclerView rvFilter, @NonNull View bottomLayout, @NonNull ImageView ivCrop, @NonNull View groupInitView, @NonNull View groupResult, @NonNull View groupTitle, @NonNull View titleBar, @NonNull View ivBack, @NonNull ImageView ivLoading) {
        this.rootView = rootView;
        this.lottieScan = lottieScan;
        this.tvTitle = tvTitle;
        this.ivResult = ivResult;
        this.complite = complite;
        this.ivEditTitle = ivEditTitle;
        this.ivCompare = ivCompare;
        this.rvFunction = rvFunction;
        this.autoCropLayout = autoCropLayout;
        this.tvLoading = tvLoading;
        this.rvFilter = rvFilter;
        this.bottomLayout = bottomLayout;
        this.ivCrop = ivCrop;
        this.groupInitView = groupInitView;
        this.groupResult = groupResult;
        this.groupTitle = groupTitle;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.ivLoading = ivLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicDottieBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, which leaves the root
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicDottieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and the addView
        // below attaches the root at most once.
        View root = inflater.inflate(R.layout.activity_pic_dottie, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicDottieBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, when a lookup returns null and breaks out
        // of this block, the error path reads the id that failed.
        missingId: {
            id = R.id.lottie_scan;
            // The lookup result is cast to LottieAnimationView on assignment, so a view of another
            // class with this id raises ClassCastException rather than the missing-view error.
            LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
            if (lottieScan == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DashTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_result;
            // The same holds for the PhotoView here and the DashTextView above: the layout must
            // declare these classes, or subclasses of them, at these ids.
            PhotoView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }

            id = R.id.complite;
            // complite and tv_loading are the only plain TextView lookups, and either may be any
            // TextView subclass.
            TextView complite = ViewBindings.findChildViewById(rootView, id);
            if (complite == null) {
                break missingId;
            }

            id = R.id.iv_edit_title;
            View ivEditTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivEditTitle == null) {
                break missingId;
            }

            id = R.id.iv_compare;
            View ivCompare = ViewBindings.findChildViewById(rootView, id);
            if (ivCompare == null) {
                break missingId;
            }

            id = R.id.rv_function;
            // rv_function and rv_filter are both required RecyclerViews; bind only checks that
            // they exist, and it sets no adapter or layout manager on them.
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.auto_crop_layout;
            View autoCropLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoCropLayout == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.iv_crop;
            ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
            if (ivCrop == null) {
                break missingId;
            }

            id = R.id.group_init_view;
            // group_init_view, group_result and group_title are typed as plain View, so any widget
            // class at these ids passes the check.
            View groupInitView = ViewBindings.findChildViewById(rootView, id);
            if (groupInitView == null) {
                break missingId;
            }

            id = R.id.group_result;
            View groupResult = ViewBindings.findChildViewById(rootView, id);
            if (groupResult == null) {
                break missingId;
            }

            id = R.id.group_title;
            View groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            View ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            // iv_loading is sought last, so it is reported missing only when all seventeen earlier
            // views were found; a layout lacking both tv_title and iv_loading, for example, is
            // reported as missing tv_title.
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, and it is checked
            // only after all eighteen lookups succeed.
            return new ActivityPicDottieBinding((LinearLayout) rootView, lottieScan, tvTitle, ivResult, complite, ivEditTitle, ivCompare, rvFunction, autoCropLayout, tvLoading, rvFilter, bottomLayout, ivCrop, groupInitView, groupResult, groupTitle, titleBar, ivBack, ivLoading);
        }
        // getResourceName expands the failed id into its package:id/entry name, so the message
        // ends with, say, id/iv_back when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
