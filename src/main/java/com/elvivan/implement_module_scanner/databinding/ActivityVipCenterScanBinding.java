package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_vip_center_scan
 */
public final class ActivityVipCenterScanBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.top_bar_view
     */
    @NonNull
    public final View topBarView;

    /**
     * A view for resource R.id.benefits_view
     */
    @NonNull
    public final View benefitsView;

    /**
     * A view for resource R.id.cheque_stat
     */
    @NonNull
    public final View chequeStat;

    /**
     * A view for resource R.id.img_lianhe
     */
    @NonNull
    public final View imgLianhe;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final View goodsBeanList;

    /**
     * A view for resource R.id.background_timer
     */
    @NonNull
    public final RecyclerView backgroundTimer;

    /**
     * A view for resource R.id.back_view
     */
    @NonNull
    public final View backView;

    /**
     * A view for resource R.id.price_text
     */
    @NonNull
    public final View priceText;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final View resumeFlag;

    /**
     * A view for resource R.id.tip_view
     */
    @NonNull
    public final View tipView;

    /**
     * A view for resource R.id.subtitle_view
     */
    @NonNull
    public final View subtitleView;

    /**
     * A view for resource R.id.fallback_timer
     */
    @NonNull
    public final View fallbackTimer;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final View hasSplashDisplay;

    /**
     * A view for resource R.id.space_id
     */
    @NonNull
    public final View spaceId;

    /**
     * A view for resource R.id.hot_ad_holder
     */
    @NonNull
    public final View hotAdHolder;

    /**
     * A view for resource R.id.start_pay
     */
    @NonNull
    public final View startPay;

    /**
     * A view for resource R.id.launch_complete
     */
    @NonNull
    public final View launchComplete;

    /**
     * A view for resource R.id.good_image
     */
    @NonNull
    public final View goodImage;

    /**
     * A view for resource R.id.vip_button
     */
    @NonNull
    public final View vipButton;

    /**
     * A view for resource R.id.img_vip_cover
     */
    @NonNull
    public final ImageView imgVipCover;

    public ActivityVipCenterScanBinding(@NonNull LinearLayout rootView, @NonNull View topBarView, @NonNull View benefitsView, @NonNull View chequeStat, @NonNull View imgLianhe, @NonNull View goodsBeanList, @NonNull RecyclerView backgroundTimer, @NonNull View backView, @NonNull View priceText, @NonNull View resumeFlag, @NonNull View tipView, @NonNull View subtitleView, @NonNull View fallbackTimer, @NonNull View hasSplashDisplay, @NonNull View spaceId, @NonNull View hotAdHolder, @NonNull View startPay, @NonNull View launchComplete, @NonNull View goodImage, @NonNull View vipButton, @NonNull ImageView imgVipCover) {
        this.rootView = rootView;
        this.topBarView = topBarView;
        this.benefitsView = benefitsView;
        this.chequeStat = chequeStat;
        this.imgLianhe = imgLianhe;
        this.goodsBeanList = goodsBeanList;
        this.backgroundTimer = backgroundTimer;
        this.backView = backView;
        this.priceText = priceText;
        this.resumeFlag = resumeFlag;
        this.tipView = tipView;
        this.subtitleView = subtitleView;
        this.fallbackTimer = fallbackTimer;
        this.hasSplashDisplay = hasSplashDisplay;
        this.spaceId = spaceId;
        this.hotAdHolder = hotAdHolder;
        this.startPay = startPay;
        this.launchComplete = launchComplete;
        this.goodImage = goodImage;
        this.vipButton = vipButton;
        this.imgVipCover = imgVipCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_center_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterScanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_bar_view;
            View topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.benefits_view;
            View benefitsView = ViewBindings.findChildViewById(rootView, id);
            if (benefitsView == null) {
                break missingId;
            }

            id = R.id.cheque_stat;
            View chequeStat = ViewBindings.findChildViewById(rootView, id);
            if (chequeStat == null) {
                break missingId;
            }

            id = R.id.img_lianhe;
            View imgLianhe = ViewBindings.findChildViewById(rootView, id);
            if (imgLianhe == null) {
                break missingId;
            }

            id = R.id.goods_bean_list;
            View goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.background_timer;
            RecyclerView backgroundTimer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTimer == null) {
                break missingId;
            }

            id = R.id.back_view;
            View backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.price_text;
            View priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.tip_view;
            View tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            View subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.fallback_timer;
            View fallbackTimer = ViewBindings.findChildViewById(rootView, id);
            if (fallbackTimer == null) {
                break missingId;
            }

            id = R.id.has_splash_display;
            View hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.space_id;
            View spaceId = ViewBindings.findChildViewById(rootView, id);
            if (spaceId == null) {
                break missingId;
            }

            id = R.id.hot_ad_holder;
            View hotAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (hotAdHolder == null) {
                break missingId;
            }

            id = R.id.start_pay;
            View startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            id = R.id.launch_complete;
            View launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.good_image;
            View goodImage = ViewBindings.findChildViewById(rootView, id);
            if (goodImage == null) {
                break missingId;
            }

            id = R.id.vip_button;
            View vipButton = ViewBindings.findChildViewById(rootView, id);
            if (vipButton == null) {
                break missingId;
            }

            id = R.id.img_vip_cover;
            ImageView imgVipCover = ViewBindings.findChildViewById(rootView, id);
            if (imgVipCover == null) {
                break missingId;
            }

            return new ActivityVipCenterScanBinding((LinearLayout) rootView, topBarView, benefitsView, chequeStat, imgLianhe, goodsBeanList, backgroundTimer, backView, priceText, resumeFlag, tipView, subtitleView, fallbackTimer, hasSplashDisplay, spaceId, hotAdHolder, startPay, launchComplete, goodImage, vipButton, imgVipCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
