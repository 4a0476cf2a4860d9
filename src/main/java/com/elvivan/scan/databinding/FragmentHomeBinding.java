/*
 * Binds the home fragment layout. It has a LinearLayout root with a title bar, an iv_vip image,
 * three iv_scan_measure images, a scan-count TextView, a more-tools text, a BannerViewPager of
 * BannerBean items, two RecyclerViews, a NestedScrollView and a sticky header view. inflate builds
 * the tree from the layout and passes it to bind, which resolves the twelve children in
 * declaration order and only then constructs the binding. A missing id ends the lookups at that
 * point and throws NullPointerException carrying its resource name. The fields are final, so a
 * binding keeps the same view objects for its lifetime, and a new root needs a new bind.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.bean.BannerBean;
import com.elvivan.scan.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view binding for resource R.layout.fragment_home
 */
public final class FragmentHomeBinding implements ViewBinding {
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
     * A view for resource R.id.iv_vip
     */
    @NonNull
    public final ImageView ivVip;

    /**
     * A view for resource R.id.iv_scan_measure_pic
     */
    @NonNull
    public final ImageView ivScanMeasurePic;

    /**
     * A view for resource R.id.iv_scan_count
     */
    @NonNull
    public final TextView ivScanCount;

    /**
     * A view for resource R.id.iv_scan_measure
     */
    @NonNull
    public final ImageView ivScanMeasure;

    /**
     * A view for resource R.id.iv_scan_measure_square
     */
    @NonNull
    public final ImageView ivScanMeasureSquare;

    /**
     * A view for resource R.id.txt_more_tool
     */
    @NonNull
    public final TextView txtMoreTool;

    /**
     * A view for resource R.id.banner
     */
    @NonNull
    public final BannerViewPager<BannerBean> banner;

    /**
     * A view for resource R.id.rv_big_image
     */
    @NonNull
    public final RecyclerView rvBigImage;

    /**
     * A view for resource R.id.rv_common_image
     */
    @NonNull
    public final RecyclerView rvCommonImage;

    /**
     * A view for resource R.id.scroll_view
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A view for resource R.id.sticky_header
     */
    @NonNull
    public final View stickyHeader;

    /**
     * Parameters follow bind's lookup order. The constructor runs no checks, so direct callers
     * must supply matching non-null views.
     */
    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull ImageView ivVip, @NonNull ImageView ivScanMeasurePic, @NonNull TextView ivScanCount, @NonNull ImageView ivScanMeasure, @NonNull ImageView ivScanMeasureSquare, @NonNull TextView txtMoreTool, @NonNull BannerViewPager<BannerBean> banner, @NonNull RecyclerView rvBigImage, @NonNull RecyclerView rvCommonImage, @NonNull NestedScrollView scrollView, @NonNull View stickyHeader) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivVip = ivVip;
        this.ivScanMeasurePic = ivScanMeasurePic;
        this.ivScanCount = ivScanCount;
        this.ivScanMeasure = ivScanMeasure;
        this.ivScanMeasureSquare = ivScanMeasureSquare;
        this.txtMoreTool = txtMoreTool;
        this.banner = banner;
        this.rvBigImage = rvBigImage;
        this.rvCommonImage = rvCommonImage;
        this.scrollView = scrollView;
        this.stickyHeader = stickyHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it shape layout params without attaching. The add below
        // is a separate step and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for all twelve lookups. Each one sets id, searches the
        // root's descendants and breaks on null, so at the throw id is always the first missing
        // view.
        missingId: {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.iv_scan_measure_pic;
            ImageView ivScanMeasurePic = ViewBindings.findChildViewById(rootView, id);
            if (ivScanMeasurePic == null) {
                break missingId;
            }

            // iv_scan_count is looked up as a TextView; a view of another class under this id
            // fails with ClassCastException at this assignment.
            id = R.id.iv_scan_count;
            TextView ivScanCount = ViewBindings.findChildViewById(rootView, id);
            if (ivScanCount == null) {
                break missingId;
            }

            id = R.id.iv_scan_measure;
            ImageView ivScanMeasure = ViewBindings.findChildViewById(rootView, id);
            if (ivScanMeasure == null) {
                break missingId;
            }

            id = R.id.iv_scan_measure_square;
            ImageView ivScanMeasureSquare = ViewBindings.findChildViewById(rootView, id);
            if (ivScanMeasureSquare == null) {
                break missingId;
            }

            id = R.id.txt_more_tool;
            TextView txtMoreTool = ViewBindings.findChildViewById(rootView, id);
            if (txtMoreTool == null) {
                break missingId;
            }

            // findChildViewById is generic, so the BannerBean type argument is not checked at
            // runtime; only the cast to BannerViewPager is.
            id = R.id.banner;
            BannerViewPager<BannerBean> banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.rv_big_image;
            RecyclerView rvBigImage = ViewBindings.findChildViewById(rootView, id);
            if (rvBigImage == null) {
                break missingId;
            }

            id = R.id.rv_common_image;
            RecyclerView rvCommonImage = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonImage == null) {
                break missingId;
            }

            // If every view up to rv_common_image is found but scroll_view is not, the break
            // happens here and sticky_header is never searched.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sticky_header;
            View stickyHeader = ViewBindings.findChildViewById(rootView, id);
            if (stickyHeader == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout,
            // after all twelve lookups have already passed.
            return new FragmentHomeBinding((LinearLayout) rootView, titleBar, ivVip, ivScanMeasurePic, ivScanCount, ivScanMeasure, ivScanMeasureSquare, txtMoreTool, banner, rvBigImage, rvCommonImage, scrollView, stickyHeader);
        }
        // getResourceName turns the failing int id into its qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
