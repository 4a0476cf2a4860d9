/*
 * Gives the activity_vip_center_scan layout twenty-one typed fields: the root twice, and nineteen
 * child views looked up by id. inflate creates the tree from the layout resource and passes its
 * root to bind. bind checks the nineteen ids in a fixed order and builds the binding only when
 * every one is found. The first absent id ends binding with a NullPointerException that names it.
 * The root is stored as both rootView and launchComplete, so those two fields refer to one
 * LinearLayout.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/** A view binding for resource R.layout.activity_vip_center_scan */
public final class ActivityVipCenterScanBinding implements ViewBinding {
    /**
     * Returned by getRoot, and cast from whatever view bind receives, so the layout's root must be
     * a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * Holds the root itself, not a child: bind sets it from rootView without any lookup, so it is
     * the same instance as rootView.
     */
    @NonNull
    public final android.widget.LinearLayout launchComplete;

    /**
     * Typed as plain View, like subtitleView, benefitsView, chequeStat and tipView, so callers
     * must cast to reach any subclass methods.
     */
    @NonNull
    public final android.view.View spaceId;

    @NonNull
    public final android.widget.LinearLayout topBarView;

    @NonNull
    public final android.widget.ImageView backView;

    @NonNull
    public final android.widget.TextView goodsBeanList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hasSplashDisplay;

    /**
     * Typed as the common module's VideoView, so the good_image view in the layout must be that
     * class or a subclass of it.
     */
    @NonNull
    public final com.elvivan.module.common.widget.video.VideoView goodImage;

    @NonNull
    public final android.widget.ImageView imgVipCover;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLianhe;

    @NonNull
    public final android.view.View subtitleView;

    @NonNull
    public final android.view.View benefitsView;

    /**
     * Typed as AutoPollRecyclerView, so the vip_button view in the layout must be one, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final com.elvivan.lib_common_new.widget.AutoPollRecyclerView vipButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView backgroundTimer;

    @NonNull
    public final android.view.View chequeStat;

    @NonNull
    public final android.view.View tipView;

    @NonNull
    public final android.widget.LinearLayout resumeFlag;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView startPay;

    @NonNull
    public final android.widget.ImageView fallbackTimer;

    @NonNull
    public final android.widget.TextView hotAdHolder;

    public ActivityVipCenterScanBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout launchComplete, @NonNull android.view.View spaceId, @NonNull android.widget.LinearLayout topBarView, @NonNull android.widget.ImageView backView, @NonNull android.widget.TextView goodsBeanList, @NonNull androidx.appcompat.widget.AppCompatImageView hasSplashDisplay, @NonNull com.elvivan.module.common.widget.video.VideoView goodImage, @NonNull android.widget.ImageView imgVipCover, @NonNull androidx.appcompat.widget.AppCompatImageView imgLianhe, @NonNull android.view.View subtitleView, @NonNull android.view.View benefitsView, @NonNull com.elvivan.lib_common_new.widget.AutoPollRecyclerView vipButton, @NonNull androidx.recyclerview.widget.RecyclerView backgroundTimer, @NonNull android.view.View chequeStat, @NonNull android.view.View tipView, @NonNull android.widget.LinearLayout resumeFlag, @NonNull android.widget.TextView priceText, @NonNull android.widget.TextView startPay, @NonNull android.widget.ImageView fallbackTimer, @NonNull android.widget.TextView hotAdHolder) {
        this.rootView = rootView;
        this.launchComplete = launchComplete;
        this.spaceId = spaceId;
        this.topBarView = topBarView;
        this.backView = backView;
        this.goodsBeanList = goodsBeanList;
        this.hasSplashDisplay = hasSplashDisplay;
        this.goodImage = goodImage;
        this.imgVipCover = imgVipCover;
        this.imgLianhe = imgLianhe;
        this.subtitleView = subtitleView;
        this.benefitsView = benefitsView;
        this.vipButton = vipButton;
        this.backgroundTimer = backgroundTimer;
        this.chequeStat = chequeStat;
        this.tipView = tipView;
        this.resumeFlag = resumeFlag;
        this.priceText = priceText;
        this.startPay = startPay;
        this.fallbackTimer = fallbackTimer;
        this.hotAdHolder = hotAdHolder;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout params; any
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_vip_center_scan, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterScanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so when a break leaves the block, id names the
        // view that was not found, and the lookups after it never run.
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before a missing id could be reported.
            android.widget.LinearLayout launchComplete = (android.widget.LinearLayout) rootView;
            id = R.id.space_id;
            // findChildViewById is generic, so the declared local type acts as the cast: a view of
            // another class under this id throws ClassCastException at the assignment and does not
            // break out.
            android.view.View spaceId = ViewBindings.findChildViewById(rootView, id);
            if (spaceId == null) {
                break missingId;
            }
            id = R.id.top_bar_view;
            android.widget.LinearLayout topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }
            id = R.id.back_view;
            android.widget.ImageView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }
            id = R.id.goods_bean_list;
            android.widget.TextView goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }
            id = R.id.has_splash_display;
            androidx.appcompat.widget.AppCompatImageView hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }
            id = R.id.good_image;
            com.elvivan.module.common.widget.video.VideoView goodImage = ViewBindings.findChildViewById(rootView, id);
            if (goodImage == null) {
                break missingId;
            }
            id = R.id.img_vip_cover;
            android.widget.ImageView imgVipCover = ViewBindings.findChildViewById(rootView, id);
            if (imgVipCover == null) {
                break missingId;
            }
            id = R.id.img_lianhe;
            androidx.appcompat.widget.AppCompatImageView imgLianhe = ViewBindings.findChildViewById(rootView, id);
            if (imgLianhe == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            android.view.View subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.benefits_view;
            android.view.View benefitsView = ViewBindings.findChildViewById(rootView, id);
            if (benefitsView == null) {
                break missingId;
            }
            // For example, if vip_button is absent, the ten lookups above it have passed, id holds
            // R.id.vip_button at the break, and the eight lookups below are skipped.
            id = R.id.vip_button;
            com.elvivan.lib_common_new.widget.AutoPollRecyclerView vipButton = ViewBindings.findChildViewById(rootView, id);
            if (vipButton == null) {
                break missingId;
            }
            id = R.id.background_timer;
            androidx.recyclerview.widget.RecyclerView backgroundTimer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTimer == null) {
                break missingId;
            }
            id = R.id.cheque_stat;
            android.view.View chequeStat = ViewBindings.findChildViewById(rootView, id);
            if (chequeStat == null) {
                break missingId;
            }
            id = R.id.tip_view;
            android.view.View tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }
            id = R.id.resume_flag;
            android.widget.LinearLayout resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }
            id = R.id.price_text;
            android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.start_pay;
            android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }
            id = R.id.fallback_timer;
            android.widget.ImageView fallbackTimer = ViewBindings.findChildViewById(rootView, id);
            if (fallbackTimer == null) {
                break missingId;
            }
            id = R.id.hot_ad_holder;
            android.widget.TextView hotAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (hotAdHolder == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order; several share a type, such
            // as the four TextViews, so a swap would still compile but would bind the wrong views.
            // The root is passed twice, as rootView and as launchComplete.
            return new ActivityVipCenterScanBinding((android.widget.LinearLayout) rootView, launchComplete, spaceId, topBarView, backView, goodsBeanList, hasSplashDisplay, goodImage, imgVipCover, imgLianhe, subtitleView, benefitsView, vipButton, backgroundTimer, chequeStat, tipView, resumeFlag, priceText, startPay, fallbackTimer, hotAdHolder);
        }
        // getResourceName turns the int id into a package:type/name string, so the message reads,
        // for example, as ending in id/vip_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
