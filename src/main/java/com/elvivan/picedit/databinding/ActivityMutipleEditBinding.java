/*
 * Gives typed references to the ConstraintLayout root and 56 views looked up under the
 * activity_mutiple_edit layout, plus eight extra fields that expose some of those views under
 * second names. Both inflate overloads inflate the layout and hand its root to bind, which also
 * accepts a view inflated elsewhere. bind tries each id in a fixed order and builds the binding
 * only after every lookup succeeds, so a returned binding has no null field. The first missing id
 * ends in a NullPointerException naming it. The constructor fills the alias fields from other
 * arguments, so an alias and its source always point at the same view object.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import com.elvivan.module.common.widget.DashTextView;
import com.elvivan.picedit.R;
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
     * A view for resource R.id.action_button
     */
    @NonNull
    public final View actionButton;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final ImageView adTimeoutFlag;

    /**
     * A view for resource R.id.auto_crop_image
     */
    @NonNull
    public final AppCompatImageView autoCropImage;

    /**
     * A view for resource R.id.auto_crop_layout
     */
    @NonNull
    public final ConstraintLayout autoCropLayout;

    /**
     * A view for resource R.id.auto_crop_text
     */
    @NonNull
    public final TextView autoCropText;

    /**
     * A view for resource R.id.bottom_bar
     */
    @NonNull
    public final View bottomBar;

    /**
     * A view for resource R.id.bottom_view
     */
    @NonNull
    public final ConstraintLayout bottomView;

    /**
     * A view for resource R.id.bottom_view_line
     */
    @NonNull
    public final View bottomViewLine;

    /**
     * A view for resource R.id.can_skip_splash
     */
    @NonNull
    public final SmartRefreshLayout canSkipSplash;

    /**
     * A view for resource R.id.click_target
     */
    @NonNull
    public final View clickTarget;

    /**
     * A view for resource R.id.complite
     */
    @NonNull
    public final TextView complite;

    /**
     * A view for resource R.id.content_layout
     */
    @NonNull
    public final View contentLayout;

    /**
     * A view for resource R.id.edit_container
     */
    @NonNull
    public final View editContainer;

    /**
     * A view for resource R.id.filter_loading_layout
     */
    @NonNull
    public final View filterLoadingLayout;

    /**
     * A view for resource R.id.finish_on_back
     */
    @NonNull
    public final TextView finishOnBack;

    /**
     * A view for resource R.id.function_group
     */
    @NonNull
    public final Group functionGroup;

    /**
     * A view for resource R.id.goods_bean_list
     */
    @NonNull
    public final View goodsBeanList;

    /**
     * A view for resource R.id.guide_view
     */
    @NonNull
    public final View guideView;

    /**
     * A view for resource R.id.has_splash_display
     */
    @NonNull
    public final ImageView hasSplashDisplay;

    /**
     * A view for resource R.id.hot_ad_holder
     */
    @NonNull
    public final LottieAnimationView hotAdHolder;

    /**
     * A view for resource R.id.image_lottie_source
     */
    @NonNull
    public final View imageLottieSource;

    /**
     * A view for resource R.id.image_num
     */
    @NonNull
    public final TextView imageNum;

    /**
     * A view for resource R.id.image_view
     */
    @NonNull
    public final ImageView imageView;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.iv_preview
     */
    @NonNull
    public final ImageView ivPreview;

    /**
     * A view for resource R.id.left_btn
     */
    @NonNull
    public final ImageView leftBtn;

    /**
     * A view for resource R.id.loading_view
     */
    @NonNull
    public final View loadingView;

    /**
     * A view for resource R.id.lottie_view
     */
    @NonNull
    public final View lottieView;

    /**
     * A view for resource R.id.next_button
     */
    @NonNull
    public final View nextButton;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final TextView nextStep;

    /**
     * A view for resource R.id.output_bar
     */
    @NonNull
    public final View outputBar;

    /**
     * A view for resource R.id.output_pdf
     */
    @NonNull
    public final TextView outputPdf;

    /**
     * A view for resource R.id.output_word
     */
    @NonNull
    public final TextView outputWord;

    /**
     * A view for resource R.id.page_indicator
     */
    @NonNull
    public final TextView pageIndicator;

    /**
     * A view for resource R.id.photoView
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView zoomPhotoView;

    /**
     * A view for resource R.id.prev_button
     */
    @NonNull
    public final View prevButton;

    /**
     * A view for resource R.id.recyclerView
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.recyclerView_line
     */
    @NonNull
    public final View recyclerViewLine;

    /**
     * A view for resource R.id.right_btn
     */
    @NonNull
    public final ImageView rightBtn;

    /**
     * A view for resource R.id.rv_function
     */
    @NonNull
    public final RecyclerView rvFunction;

    /**
     * A view for resource R.id.space_id
     */
    @NonNull
    public final View spaceId;

    /**
     * A view for resource R.id.tab_bar
     */
    @NonNull
    public final View tabBar;

    /**
     * A view for resource R.id.title
     */
    @NonNull
    public final DashTextView title;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * The title shown (R.id.tv_folder), under the other multi-page editor's name for it
     */
    @NonNull
    public final TextView titleView;

    /**
     * A view for resource R.id.to_fanyi
     */
    @NonNull
    public final TextView toFanyi;

    /**
     * A view for resource R.id.to_hanzi
     */
    @NonNull
    public final TextView toHanzi;

    /**
     * A view for resource R.id.to_new_add
     */
    @NonNull
    public final View toNewAdd;

    /**
     * A view for resource R.id.top_selectview
     */
    @NonNull
    public final ConstraintLayout topSelectview;

    /**
     * A view for resource R.id.top_view
     */
    @NonNull
    public final View topView;

    /**
     * A view for resource R.id.touch_target
     */
    @NonNull
    public final View touchTarget;

    /**
     * A view for resource R.id.tv_folder
     */
    @NonNull
    public final DashTextView tvFolder;

    /**
     * A view for resource R.id.view_coupon
     */
    @NonNull
    public final View viewCoupon;

    /**
     * A view for resource R.id.view_cover
     */
    @NonNull
    public final View viewCover;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Second names the multi-page editor (implement_module_scanner) reads for views above.
     */
    @NonNull
    public final View titleLayout;

    /**
     * Holds the same object as bottomBar; it is set from the bottomBar argument in the constructor
     * and has no lookup of its own.
     */
    @NonNull
    public final View toolLayout;

    /**
     * Same object as toNewAdd, assigned from that argument in the constructor.
     */
    @NonNull
    public final View pageCountView;

    /**
     * Same object as outputBar, so changing its visibility or listeners also changes outputBar.
     */
    @NonNull
    public final View tipView;

    /**
     * Same object as guideView, assigned from that argument in the constructor.
     */
    @NonNull
    public final View leftView;

    /**
     * Same object as tabBar, assigned from that argument in the constructor.
     */
    @NonNull
    public final View rightView;

    /**
     * Same object as hotAdHolder. Both fields are typed LottieAnimationView, so either one drives
     * the same animation.
     */
    @NonNull
    public final LottieAnimationView progressView;

    /**
     * Same object as tvFolder, exposed under the wider TextView type. The assignment compiles only
     * because DashTextView is a TextView.
     */
    @NonNull
    public final TextView etTitle;

    public ActivityMutipleEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull View actionButton, @NonNull ImageView adTimeoutFlag,
            @NonNull AppCompatImageView autoCropImage, @NonNull ConstraintLayout autoCropLayout,
            @NonNull TextView autoCropText, @NonNull View bottomBar,
            @NonNull ConstraintLayout bottomView, @NonNull View bottomViewLine,
            @NonNull SmartRefreshLayout canSkipSplash, @NonNull View clickTarget,
            @NonNull TextView complite, @NonNull View contentLayout, @NonNull View editContainer,
            @NonNull View filterLoadingLayout, @NonNull TextView finishOnBack,
            @NonNull Group functionGroup, @NonNull View goodsBeanList, @NonNull View guideView,
            @NonNull ImageView hasSplashDisplay, @NonNull LottieAnimationView hotAdHolder,
            @NonNull View imageLottieSource, @NonNull TextView imageNum,
            @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ImageView ivPreview,
            @NonNull ImageView leftBtn, @NonNull View loadingView, @NonNull View lottieView,
            @NonNull View nextButton, @NonNull TextView nextStep, @NonNull View outputBar,
            @NonNull TextView outputPdf, @NonNull TextView outputWord,
            @NonNull TextView pageIndicator, @NonNull PhotoView photoView,
            @NonNull PhotoView zoomPhotoView, @NonNull View prevButton,
            @NonNull RecyclerView recyclerView, @NonNull View recyclerViewLine,
            @NonNull ImageView rightBtn, @NonNull RecyclerView rvFunction, @NonNull View spaceId,
            @NonNull View tabBar, @NonNull DashTextView title, @NonNull View titleBar,
            @NonNull TextView titleView, @NonNull TextView toFanyi, @NonNull TextView toHanzi,
            @NonNull View toNewAdd, @NonNull ConstraintLayout topSelectview, @NonNull View topView,
            @NonNull View touchTarget, @NonNull DashTextView tvFolder, @NonNull View viewCoupon,
            @NonNull View viewCover, @NonNull ViewPager2 viewPager) {
        // rootView is whatever bind cast from its argument, and getRoot returns this same object.
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.adTimeoutFlag = adTimeoutFlag;
        this.autoCropImage = autoCropImage;
        this.autoCropLayout = autoCropLayout;
        this.autoCropText = autoCropText;
        this.bottomBar = bottomBar;
        this.bottomView = bottomView;
        this.bottomViewLine = bottomViewLine;
        this.canSkipSplash = canSkipSplash;
        this.clickTarget = clickTarget;
        this.complite = complite;
        this.contentLayout = contentLayout;
        this.editContainer = editContainer;
        this.filterLoadingLayout = filterLoadingLayout;
        this.finishOnBack = finishOnBack;
        this.functionGroup = functionGroup;
        this.goodsBeanList = goodsBeanList;
        this.guideView = guideView;
        this.hasSplashDisplay = hasSplashDisplay;
        this.hotAdHolder = hotAdHolder;
        this.imageLottieSource = imageLottieSource;
        this.imageNum = imageNum;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
        this.leftBtn = leftBtn;
        this.loadingView = loadingView;
        this.lottieView = lottieView;
        this.nextButton = nextButton;
        this.nextStep = nextStep;
        this.outputBar = outputBar;
        this.outputPdf = outputPdf;
        this.outputWord = outputWord;
        this.pageIndicator = pageIndicator;
        this.photoView = photoView;
        this.zoomPhotoView = zoomPhotoView;
        this.prevButton = prevButton;
        this.recyclerView = recyclerView;
        this.recyclerViewLine = recyclerViewLine;
        this.rightBtn = rightBtn;
        this.rvFunction = rvFunction;
        this.spaceId = spaceId;
        this.tabBar = tabBar;
        this.title = title;
        this.titleBar = titleBar;
        // titleView is assigned the tvFolder reference, so titleView, tvFolder and etTitle all
        // refer to the one DashTextView found under R.id.tv_folder.
        this.titleView = tvFolder;
        this.toFanyi = toFanyi;
        this.toHanzi = toHanzi;
        this.toNewAdd = toNewAdd;
        this.topSelectview = topSelectview;
        this.topView = topView;
        this.touchTarget = touchTarget;
        this.tvFolder = tvFolder;
        this.viewCoupon = viewCoupon;
        this.viewCover = viewCover;
        this.viewPager = viewPager;
        // The alias assignments read only parameters, so their position among the other
        // assignments does not matter. Each alias points at the view its source holds; for
        // example, toolLayout == bottomBar.
        this.titleLayout = titleBar;
        this.toolLayout = bottomBar;
        this.pageCountView = toNewAdd;
        this.tipView = outputBar;
        this.leftView = guideView;
        this.rightView = tabBar;
        this.progressView = hotAdHolder;
        this.etTitle = tvFolder;
    }

    /**
     * Returns the root as a ConstraintLayout, a covariant override of ViewBinding.getRoot, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's
     * layout_ attributes are ignored until the root is added to a parent.
     */
    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true; otherwise it may be null.
     */
    @NonNull
    public static ActivityMutipleEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the call return the inflated root, which bind
        // needs. parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_mutiple_edit, parent, false);
        if (attachToParent) {
            // The root is added to parent before any child is looked up, so if bind then throws,
            // parent still holds the added root.
            parent.addView(root);
        }
        // Delegates all lookups to bind, so both inflate overloads fail the same way when a view
        // is missing.
        return bind(root);
    }

    /**
     * Needs a root laid out like activity_mutiple_edit. Each id is searched below rootView in a
     * fixed order, and the first one not found stops the search.
     */
    @NonNull
    public static ActivityMutipleEditBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value is still in scope for the
        // error message after a break.
        int id;
        // Every null lookup breaks out of this block, skipping the return and falling through to
        // the throw below it.
        missingId: {
            id = R.id.action_button;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when the id is absent; null is the only result that breaks out.
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.ad_timeout_flag;
            // The result is cast at this assignment, so the view with this id must be an ImageView
            // or a subclass of it.
            ImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.auto_crop_image;
            // The generic lookup casts at this assignment, so a view with this id that is not an
            // AppCompatImageView throws ClassCastException here rather than the missing-view
            // error.
            AppCompatImageView autoCropImage = ViewBindings.findChildViewById(rootView, id);
            if (autoCropImage == null) {
                break missingId;
            }

            id = R.id.auto_crop_layout;
            // The ConstraintLayout found here is a nested layout, distinct from rootView, because
            // the search never matches the root itself.
            ConstraintLayout autoCropLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoCropLayout == null) {
                break missingId;
            }

            id = R.id.auto_crop_text;
            TextView autoCropText = ViewBindings.findChildViewById(rootView, id);
            if (autoCropText == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            // The view found here is also stored as toolLayout.
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.bottom_view_line;
            View bottomViewLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewLine == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            // The layout must declare this id on a SmartRefreshLayout or a subclass, or the cast
            // at this assignment fails.
            SmartRefreshLayout canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.click_target;
            View clickTarget = ViewBindings.findChildViewById(rootView, id);
            if (clickTarget == null) {
                break missingId;
            }

            id = R.id.complite;
            TextView complite = ViewBindings.findChildViewById(rootView, id);
            if (complite == null) {
                break missingId;
            }

            id = R.id.content_layout;
            View contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.edit_container;
            View editContainer = ViewBindings.findChildViewById(rootView, id);
            if (editContainer == null) {
                break missingId;
            }

            id = R.id.filter_loading_layout;
            View filterLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLoadingLayout == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            TextView finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            id = R.id.function_group;
            // Group is a ConstraintLayout helper that extends View, so it is found and typed like
            // any other child.
            Group functionGroup = ViewBindings.findChildViewById(rootView, id);
            if (functionGroup == null) {
                break missingId;
            }

            id = R.id.goods_bean_list;
            View goodsBeanList = ViewBindings.findChildViewById(rootView, id);
            if (goodsBeanList == null) {
                break missingId;
            }

            id = R.id.guide_view;
            // The view found here is also stored as leftView.
            View guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.has_splash_display;
            ImageView hasSplashDisplay = ViewBindings.findChildViewById(rootView, id);
            if (hasSplashDisplay == null) {
                break missingId;
            }

            id = R.id.hot_ad_holder;
            // The view found here is also stored as progressView, so both names drive one
            // animation.
            LottieAnimationView hotAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (hotAdHolder == null) {
                break missingId;
            }

            id = R.id.image_lottie_source;
            View imageLottieSource = ViewBindings.findChildViewById(rootView, id);
            if (imageLottieSource == null) {
                break missingId;
            }

            id = R.id.image_num;
            TextView imageNum = ViewBindings.findChildViewById(rootView, id);
            if (imageNum == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.left_btn;
            ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            View lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.next_button;
            View nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.output_bar;
            // The view found here is also stored as tipView.
            View outputBar = ViewBindings.findChildViewById(rootView, id);
            if (outputBar == null) {
                break missingId;
            }

            id = R.id.output_pdf;
            TextView outputPdf = ViewBindings.findChildViewById(rootView, id);
            if (outputPdf == null) {
                break missingId;
            }

            id = R.id.output_word;
            TextView outputWord = ViewBindings.findChildViewById(rootView, id);
            if (outputWord == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            TextView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.photoView;
            // R.id.photoView and R.id.photo_view, looked up next, are different ids that differ in
            // case and underscore. Both must exist.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.photo_view;
            // The view found under R.id.photo_view is kept as zoomPhotoView, so code that reads
            // photoView gets the other PhotoView.
            PhotoView zoomPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (zoomPhotoView == null) {
                break missingId;
            }

            id = R.id.prev_button;
            View prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The binding only finds this RecyclerView; it sets no adapter or layout manager on
            // it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView_line;
            View recyclerViewLine = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLine == null) {
                break missingId;
            }

            id = R.id.right_btn;
            ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.rv_function;
            // Found separately from recyclerView, so the two RecyclerViews are independent
            // objects.
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.space_id;
            View spaceId = ViewBindings.findChildViewById(rootView, id);
            if (spaceId == null) {
                break missingId;
            }

            id = R.id.tab_bar;
            // The view found here is also stored as rightView.
            View tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.title;
            // R.id.title is separate from R.id.tv_folder, so title and tvFolder are two different
            // DashTextView objects.
            DashTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The view found here is also stored as titleLayout.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_view;
            // title_view must be present in the layout, or bind throws with this id.
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.to_fanyi;
            TextView toFanyi = ViewBindings.findChildViewById(rootView, id);
            if (toFanyi == null) {
                break missingId;
            }

            id = R.id.to_hanzi;
            TextView toHanzi = ViewBindings.findChildViewById(rootView, id);
            if (toHanzi == null) {
                break missingId;
            }

            id = R.id.to_new_add;
            // The view found here is also stored as pageCountView.
            View toNewAdd = ViewBindings.findChildViewById(rootView, id);
            if (toNewAdd == null) {
                break missingId;
            }

            id = R.id.top_selectview;
            ConstraintLayout topSelectview = ViewBindings.findChildViewById(rootView, id);
            if (topSelectview == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.touch_target;
            View touchTarget = ViewBindings.findChildViewById(rootView, id);
            if (touchTarget == null) {
                break missingId;
            }

            id = R.id.tv_folder;
            // This DashTextView becomes tvFolder, titleView and etTitle in the constructor.
            DashTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
            if (tvFolder == null) {
                break missingId;
            }

            id = R.id.view_coupon;
            View viewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (viewCoupon == null) {
                break missingId;
            }

            id = R.id.view_cover;
            View viewCover = ViewBindings.findChildViewById(rootView, id);
            if (viewCover == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // When this last check passes, no local is null, so the constructor receives every
            // view it needs.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only after all 56 children are found. A root of another type fails
            // here with ClassCastException, not with the missing-view error.
            return new ActivityMutipleEditBinding((ConstraintLayout) rootView, actionButton,
                    adTimeoutFlag, autoCropImage, autoCropLayout, autoCropText, bottomBar,
                    bottomView, bottomViewLine, canSkipSplash, clickTarget, complite, contentLayout,
                    editContainer, filterLoadingLayout, finishOnBack, functionGroup, goodsBeanList,
                    guideView, hasSplashDisplay, hotAdHolder, imageLottieSource, imageNum,
                    imageView, ivBack, ivPreview, leftBtn, loadingView, lottieView, nextButton,
                    nextStep, outputBar, outputPdf, outputWord, pageIndicator, photoView,
                    zoomPhotoView, prevButton, recyclerView, recyclerViewLine, rightBtn, rvFunction,
                    spaceId, tabBar, title, titleBar, titleView, toFanyi, toHanzi, toNewAdd,
                    topSelectview, topView, touchTarget, tvFolder, viewCoupon, viewCover,
                    viewPager);
        }
        // id holds the value set just before the failed lookup, so only the first missing view in
        // lookup order is named. A second missing id shows up only once the first one is present.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull return true. The message reads
        // like "Missing required view with ID: package:id/view_pager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
