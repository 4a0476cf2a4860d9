package com.elvivan.implement_module_function.databinding;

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

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.activity_vip_center
 */
public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.focus_layout
     */
    @NonNull
    public final View focusLayout;

    /**
     * A view for resource R.id.package_recycler_view
     */
    @NonNull
    public final RecyclerView packageRecyclerView;

    /**
     * A view for resource R.id.cold_start_layout
     */
    @NonNull
    public final View coldStartLayout;

    /**
     * A view for resource R.id.cold_start_image
     */
    @NonNull
    public final ImageView coldStartImage;

    /**
     * A view for resource R.id.start_pay
     */
    @NonNull
    public final TextView startPay;

    /**
     * A view for resource R.id.page_finish
     */
    @NonNull
    public final View pageFinish;

    /**
     * A view for resource R.id.wx_pay_layout
     */
    @NonNull
    public final View wxPayLayout;

    /**
     * A view for resource R.id.ali_pay_layout
     */
    @NonNull
    public final View aliPayLayout;

    /**
     * A view for resource R.id.payment_agreement_checkbox
     */
    @NonNull
    public final View paymentAgreementCheckbox;

    /**
     * A view for resource R.id.payment_agreement_desc
     */
    @NonNull
    public final TextView paymentAgreementDesc;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final View videoView;

    /**
     * A view for resource R.id.pay_type_group
     */
    @NonNull
    public final View payTypeGroup;

    /**
     * A view for resource R.id.single_wx_pay
     */
    @NonNull
    public final View singleWxPay;

    /**
     * A view for resource R.id.payment_agreement_text
     */
    @NonNull
    public final TextView paymentAgreementText;

    /**
     * A view for resource R.id.rotation_image_list
     */
    @NonNull
    public final RecyclerView rotationImageList;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    public ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull View focusLayout, @NonNull RecyclerView packageRecyclerView, @NonNull View coldStartLayout, @NonNull ImageView coldStartImage, @NonNull TextView startPay, @NonNull View pageFinish, @NonNull View wxPayLayout, @NonNull View aliPayLayout, @NonNull View paymentAgreementCheckbox, @NonNull TextView paymentAgreementDesc, @NonNull View videoView, @NonNull View payTypeGroup, @NonNull View singleWxPay, @NonNull TextView paymentAgreementText, @NonNull RecyclerView rotationImageList, @NonNull View titleBar) {
        this.rootView = rootView;
        this.focusLayout = focusLayout;
        this.packageRecyclerView = packageRecyclerView;
        this.coldStartLayout = coldStartLayout;
        this.coldStartImage = coldStartImage;
        this.startPay = startPay;
        this.pageFinish = pageFinish;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.paymentAgreementCheckbox = paymentAgreementCheckbox;
        this.paymentAgreementDesc = paymentAgreementDesc;
        this.videoView = videoView;
        this.payTypeGroup = payTypeGroup;
        this.singleWxPay = singleWxPay;
        this.paymentAgreementText = paymentAgreementText;
        this.rotationImageList = rotationImageList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.elvivan.module.common.R.id.focus_layout;
            View focusLayout = ViewBindings.findChildViewById(rootView, id);
            if (focusLayout == null) {
                break missingId;
            }

            id = R.id.package_recycler_view;
            RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (packageRecyclerView == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.cold_start_layout;
            View coldStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (coldStartLayout == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.cold_start_image;
            ImageView coldStartImage = ViewBindings.findChildViewById(rootView, id);
            if (coldStartImage == null) {
                break missingId;
            }

            id = R.id.start_pay;
            TextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            id = R.id.page_finish;
            View pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.wx_pay_layout;
            View wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }

            id = R.id.ali_pay_layout;
            View aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }

            id = R.id.payment_agreement_checkbox;
            View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementCheckbox == null) {
                break missingId;
            }

            id = R.id.payment_agreement_desc;
            TextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementDesc == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.video_view;
            View videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.pay_type_group;
            View payTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (payTypeGroup == null) {
                break missingId;
            }

            id = R.id.single_wx_pay;
            View singleWxPay = ViewBindings.findChildViewById(rootView, id);
            if (singleWxPay == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.payment_agreement_text;
            TextView paymentAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementText == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.rotation_image_list;
            RecyclerView rotationImageList = ViewBindings.findChildViewById(rootView, id);
            if (rotationImageList == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityVipCenterBinding((LinearLayout) rootView, focusLayout, packageRecyclerView, coldStartLayout, coldStartImage, startPay, pageFinish, wxPayLayout, aliPayLayout, paymentAgreementCheckbox, paymentAgreementDesc, videoView, payTypeGroup, singleWxPay, paymentAgreementText, rotationImageList, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
