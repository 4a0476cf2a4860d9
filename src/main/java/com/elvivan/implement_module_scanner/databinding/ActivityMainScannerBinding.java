/*
 * Holds typed references to the activity_main_scanner layout: a LinearLayout root and fourteen
 * views found by id beneath it, among them four tab views, a ViewPager2, four button views and
 * four TextViews. inflate builds the layout and passes its root to bind. bind looks the ids up in
 * the order they are declared and aborts at the first one that is missing, throwing a
 * NullPointerException with its resource name. Otherwise it passes all fourteen to the
 * constructor, and callers then read the views straight from the public final fields.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_main_scanner
 */
public final class ActivityMainScannerBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tab_home
     */
    @NonNull
    public final View tabHome;

    /**
     * A view for resource R.id.tab_file
     */
    @NonNull
    public final View tabFile;

    /**
     * A view for resource R.id.tab_tool
     */
    @NonNull
    public final View tabTool;

    /**
     * A view for resource R.id.tab_mine
     */
    @NonNull
    public final View tabMine;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.ad_layout
     */
    @NonNull
    public final View adLayout;

    /**
     * A view for resource R.id.tv_price
     */
    @NonNull
    public final TextView tvPrice;

    /**
     * A view for resource R.id.tv_hour
     */
    @NonNull
    public final TextView tvHour;

    /**
     * A view for resource R.id.tv_minute
     */
    @NonNull
    public final TextView tvMinute;

    /**
     * A view for resource R.id.tv_second
     */
    @NonNull
    public final TextView tvSecond;

    /**
     * A view for resource R.id.btn_close
     */
    @NonNull
    public final View btnClose;

    /**
     * A view for resource R.id.btn_coupon
     */
    @NonNull
    public final View btnCoupon;

    /**
     * A view for resource R.id.btn_buy
     */
    @NonNull
    public final View btnBuy;

    /**
     * A view for resource R.id.btn_camera
     */
    @NonNull
    public final View btnCamera;

    /**
     * Public and unchecked: a caller may pass any views here, so only instances made by bind are
     * known to come from one inflated layout.
     */
    public ActivityMainScannerBinding(@NonNull LinearLayout rootView, @NonNull View tabHome, @NonNull View tabFile, @NonNull View tabTool, @NonNull View tabMine, @NonNull ViewPager2 viewPager2, @NonNull View adLayout, @NonNull TextView tvPrice, @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull View btnClose, @NonNull View btnCoupon, @NonNull View btnBuy, @NonNull View btnCamera) {
        this.rootView = rootView;
        this.tabHome = tabHome;
        this.tabFile = tabFile;
        this.tabTool = tabTool;
        this.tabMine = tabMine;
        this.viewPager2 = viewPager2;
        this.adLayout = adLayout;
        this.tvPrice = tvPrice;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.btnClose = btnClose;
        this.btnCoupon = btnCoupon;
        this.btnBuy = btnBuy;
        this.btnCamera = btnCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, so the root gets no parent-derived layout params and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here, which keeps the inflater from adding root to
        // parent, so the addView below is the only place it is attached, and only once.
        View root = inflater.inflate(R.layout.activity_main_scanner, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails here with a NullPointerException
            // before any view lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainScannerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path, and id is
        // written before each lookup so that it names the view being sought.
        missingId: {
            id = R.id.tab_home;
            View tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.tab_file;
            View tabFile = ViewBindings.findChildViewById(rootView, id);
            if (tabFile == null) {
                break missingId;
            }

            id = R.id.tab_tool;
            View tabTool = ViewBindings.findChildViewById(rootView, id);
            if (tabTool == null) {
                break missingId;
            }

            id = R.id.tab_mine;
            View tabMine = ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }

            id = R.id.view_pager2;
            // The returned view is cast to ViewPager2 on assignment, so a view with this id of
            // another class raises a ClassCastException instead of the missing-view error.
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            View adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.tv_price;
            // The four TextView lookups are checked the same way, and each view must be a TextView
            // or a subclass for the assignment to succeed.
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_coupon;
            View btnCoupon = ViewBindings.findChildViewById(rootView, id);
            if (btnCoupon == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            View btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            // btn_camera is sought last, so it is reported missing only when every earlier view
            // was found.
            id = R.id.btn_camera;
            View btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here, after all lookups have passed.
            return new ActivityMainScannerBinding((LinearLayout) rootView, tabHome, tabFile, tabTool, tabMine, viewPager2, adLayout, tvPrice, tvHour, tvMinute, tvSecond, btnClose, btnCoupon, btnBuy, btnCamera);
        }
        // getResourceName turns the failed id into a full name of the form package:id/entry, for
        // example ending in id/tab_file when tab_home exists but tab_file does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
