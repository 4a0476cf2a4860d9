package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.common.widget.DashTextView;
import com.luck.picture.lib.photoview.PhotoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource R.layout.activity_mutiple_edit
 */
public final class ActivityMutipleEditBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.iv_preview
     */
    @NonNull
    public final ImageView ivPreview;

    /**
     * A view for resource R.id.content_layout
     */
    @NonNull
    public final View contentLayout;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.rv_function
     */
    @NonNull
    public final RecyclerView rvFunction;

    /**
     * A view for resource R.id.click_target
     */
    @NonNull
    public final View clickTarget;

    /**
     * A view for resource R.id.title_view
     */
    @NonNull
    public final TextView titleView;

    /**
     * A view for resource R.id.auto_crop_layout
     */
    @NonNull
    public final View autoCropLayout;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final ImageView adTimeoutFlag;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final TextView finishOnBack;

    /**
     * A view for resource R.id.image_view
     */
    @NonNull
    public final ImageView imageView;

    /**
     * A view for resource R.id.filter_loading_layout
     */
    @NonNull
    public final View filterLoadingLayout;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final View goodsBeanList;

    /**
     * A view for resource R.id.space_id
     */
    @NonNull
    public final View spaceId;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * A view for resource R.id.view_coupon
     */
    @NonNull
    public final View viewCoupon;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.bottom_bar
     */
    @NonNull
    public final View bottomBar;

    /**
     * A view for resource R.id.to_new_add
     */
    @NonNull
    public final View toNewAdd;

    /**
     * A view for resource R.id.output_bar
     */
    @NonNull
    public final View outputBar;

    /**
     * A view for resource R.id.guide_view
     */
    @NonNull
    public final View guideView;

    /**
     * A view for resource R.id.tab_bar
     */
    @NonNull
    public final View tabBar;

    /**
     * A view for resource R.id.hot_ad_holder
     */
    @NonNull
    public final LottieAnimationView hotAdHolder;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final ImageView hasSplashDisplay;

    /**
     * A view for resource R.id.edit_container
     */
    @NonNull
    public final View editContainer;

    /**
     * A view for resource R.id.action_button
     */
    @NonNull
    public final View actionButton;

    /**
     * A view for resource R.id.touch_target
     */
    @NonNull
    public final View touchTarget;

    /**
     * A view for resource R.id.prev_button
     */
    @NonNull
    public final View prevButton;

    /**
     * A view for resource R.id.next_button
     */
    @NonNull
    public final View nextButton;

    /**
     * A view for resource R.id.page_indicator
     */
    @NonNull
    public final TextView pageIndicator;

    /**
     * A view for resource R.id.loading_view
     */
    @NonNull
    public final View loadingView;

    /**
     * A view for resource R.id.image_lottie_source
     */
    @NonNull
    public final View imageLottieSource;

    /**
     * A view for resource R.id.lottie_view
     */
    @NonNull
    public final View lottieView;

    /**
     * A view for resource R.id.tv_folder
     */
    @NonNull
    public final DashTextView tvFolder;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final View ivBack;

    /**
     * A view for resource R.id.left_btn
     */
    @NonNull
    public final View leftBtn;

    /**
     * A view for resource R.id.right_btn
     */
    @NonNull
    public final View rightBtn;

    /**
     * A view for resource R.id.view_cover
     */
    @NonNull
    public final View viewCover;

    /**
     * A view for resource R.id.output_pdf
     */
    @NonNull
    public final View outputPdf;

    /**
     * A view for resource R.id.output_word
     */
    @NonNull
    public final View outputWord;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final TextView nextStep;

    /**
     * A view for resource R.id.to_hanzi
     */
    @NonNull
    public final View toHanzi;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final SmartRefreshLayout canSkipSplash;

    /**
     * The same views under the names the editor's zoom, progress and title code reads: the zoom
     * view is photoView, the bars and hints are titleBar, bottomBar, toNewAdd, outputBar, guideView
     * and tabBar, the scan animation is hotAdHolder and the title is titleView.
     */
    @NonNull
    public final PhotoView zoomPhotoView;

    @NonNull
    public final View titleLayout;

    @NonNull
    public final View toolLayout;

    @NonNull
    public final View pageCountView;

    @NonNull
    public final View tipView;

    @NonNull
    public final View leftView;

    @NonNull
    public final View rightView;

    @NonNull
    public final LottieAnimationView progressView;

    @NonNull
    public final TextView etTitle;

    public ActivityMutipleEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview, @NonNull View contentLayout, @NonNull ViewPager2 viewPager, @NonNull RecyclerView rvFunction, @NonNull View clickTarget, @NonNull TextView titleView, @NonNull View autoCropLayout, @NonNull ImageView adTimeoutFlag, @NonNull TextView finishOnBack, @NonNull ImageView imageView, @NonNull View filterLoadingLayout, @NonNull View goodsBeanList, @NonNull View spaceId, @NonNull PhotoView photoView, @NonNull View viewCoupon, @NonNull View titleBar, @NonNull View bottomBar, @NonNull View toNewAdd, @NonNull View outputBar, @NonNull View guideView, @NonNull View tabBar, @NonNull LottieAnimationView hotAdHolder, @NonNull ImageView hasSplashDisplay, @NonNull View editContainer, @NonNull View actionButton, @NonNull View touchTarget, @NonNull View prevButton, @NonNull View nextButton, @NonNull TextView pageIndicator, @NonNull View loadingView, @NonNull View imageLottieSource, @NonNull View lottieView, @NonNull DashTextView tvFolder, @NonNull View ivBack, @NonNull View leftBtn, @NonNull View rightBtn, @NonNull View viewCover, @NonNull View outputPdf, @NonNull View outputWord, @NonNull TextView nextStep, @NonNull View toHanzi, @NonNull SmartRefreshLayout canSkipSplash) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.rvFunction = rvFunction;
        this.clickTarget = clickTarget;
        this.titleView = titleView;
        this.autoCropLayout = autoCropLayout;
        this.adTimeoutFlag = adTimeoutFlag;
        this.finishOnBack = finishOnBack;
        this.imageView = imageView;
        this.filterLoadingLayout = filterLoadingLayout;
        this.goodsBeanList = goodsBeanList;
        this.spaceId = spaceId;
        this.photoView = photoView;
        this.viewCoupon = viewCoupon;
        this.titleBar = titleBar;
        this.bottomBar = bottomBar;
        this.toNewAdd = toNewAdd;
        this.outputBar = outputBar;
        this.guideView = guideView;
        this.tabBar = tabBar;
        this.hotAdHolder = hotAdHolder;
        this.hasSplashDisplay = hasSplashDisplay;
        this.editContainer = editContainer;
        this.actionButton = actionButton;
        this.touchTarget = touchTarget;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.loadingView = loadingView;
        this.imageLottieSource = imageLottieSource;
        this.lottieView = lottieView;
        this.tvFolder = tvFolder;
        this.ivBack = ivBack;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.viewCover = viewCover;
        this.outputPdf = outputPdf;
        this.outputWord = outputWord;
        this.nextStep = nextStep;
        this.toHanzi = toHanzi;
        this.canSkipSplash = canSkipSplash;
        this.zoomPhotoView = photoView;
        this.titleLayout = titleBar;
        this.toolLayout = bottomBar;
        this.pageCountView = toNewAdd;
        this.tipView = outputBar;
        this.leftView = guideView;
        this.rightView = tabBar;
        this.progressView = hotAdHolder;
        this.etTitle = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mutiple_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMutipleEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.content_layout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.rv_function;
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.click_target;
            View clickTarget = ViewBindings.findChildViewById(rootView, id);
            if (clickTarget == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.auto_crop_layout;
            View autoCropLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoCropLayout == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            ImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            TextView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.filter_loading_layout;
            View filterLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLoadingLayout == null) {
                break missingId;
            }

            id = R.id.goods_bean_list;
            View goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.space_id;
            View spaceId = ViewBindings.findChildViewById(rootView, id);
            if (spaceId == null) {
                break missingId;
            }

            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.view_coupon;
            View viewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (viewCoupon == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.to_new_add;
            View toNewAdd = ViewBindings.findChildViewById(rootView, id);
            if (toNewAdd == null) {
                break missingId;
            }

            id = R.id.output_bar;
            View outputBar = ViewBindings.findChildViewById(rootView, id);
            if (outputBar == null) {
                break missingId;
            }

            id = R.id.guide_view;
            View guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.tab_bar;
            View tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.hot_ad_holder;
            LottieAnimationView hotAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (hotAdHolder == null) {
                break missingId;
            }

            id = R.id.has_splash_display;
            ImageView hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.edit_container;
            View editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.action_button;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.touch_target;
            View touchTarget = ViewBindings.findChildViewById(rootView, id);
            if (touchTarget == null) {
                break missingId;
            }

            id = R.id.prev_button;
            View prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.next_button;
            View nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.image_lottie_source;
            View imageLottieSource = ViewBindings.findChildViewById(rootView, id);
            if (imageLottieSource == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            View lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tv_folder;
            DashTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
            if (tvFolder == null) {
                break missingId;
            }

            id = R.id.iv_back;
            View ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.left_btn;
            View leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            View rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.view_cover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            id = R.id.output_pdf;
            View outputPdf = ViewBindings.findChildViewById(rootView, id);
            if (outputPdf == null) {
                break missingId;
            }

            id = R.id.output_word;
            View outputWord = ViewBindings.findChildViewById(rootView, id);
            if (outputWord == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.to_hanzi;
            View toHanzi = ViewBindings.findChildViewById(rootView, id);
            if (toHanzi == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            SmartRefreshLayout canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            return new ActivityMutipleEditBinding((ConstraintLayout) rootView, ivPreview, contentLayout, viewPager, rvFunction, clickTarget, titleView, autoCropLayout, adTimeoutFlag, finishOnBack, imageView, filterLoadingLayout, goodsBeanList, spaceId, photoView, viewCoupon, titleBar, bottomBar, toNewAdd, outputBar, guideView, tabBar, hotAdHolder, hasSplashDisplay, editContainer, actionButton, touchTarget, prevButton, nextButton, pageIndicator, loadingView, imageLottieSource, lottieView, tvFolder, ivBack, leftBtn, rightBtn, viewCover, outputPdf, outputWord, nextStep, toHanzi, canSkipSplash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
