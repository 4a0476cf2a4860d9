package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * A view binding for resource R.layout.activity_vip_center_first
 */
public final class ActivityVipCenterFirstBinding implements ViewBinding {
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
     * A view for resource R.id.start_pay_real
     */
    @NonNull
    public final View startPayReal;

    /**
     * A view for resource R.id.vip_introduce
     */
    @NonNull
    public final TextView vipIntroduce;

    /**
     * A view for resource R.id.img_vip_bg
     */
    @NonNull
    public final ImageView imgVipBg;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final View videoView;

    /**
     * A view for resource R.id.package_recycler
     */
    @NonNull
    public final RecyclerView packageRecycler;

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
     * A view for resource R.id.countdown_minute
     */
    @NonNull
    public final TextView countdownMinute;

    /**
     * A view for resource R.id.countdown_second
     */
    @NonNull
    public final TextView countdownSecond;

    /**
     * A view for resource R.id.countdown_millis
     */
    @NonNull
    public final TextView countdownMillis;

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
     * A view for resource R.id.wx_pay_check
     */
    @NonNull
    public final CheckBox wxPayCheck;

    /**
     * A view for resource R.id.ali_pay_check
     */
    @NonNull
    public final CheckBox aliPayCheck;

    /**
     * A view for resource R.id.rotation_image_recycler
     */
    @NonNull
    public final RecyclerView rotationImageRecycler;

    /**
     * A view for resource R.id.agreement_text
     */
    @NonNull
    public final TextView agreementText;

    /**
     * A view for resource R.id.focus_user_avatar
     */
    @NonNull
    public final ImageView focusUserAvatar;

    /**
     * A view for resource R.id.focus_user_info
     */
    @NonNull
    public final TextView focusUserInfo;

    /**
     * A view for resource R.id.focus_record_time
     */
    @NonNull
    public final TextView focusRecordTime;

    /**
     * A view for resource R.id.focus_record_layout
     */
    @NonNull
    public final View focusRecordLayout;

    public ActivityVipCenterFirstBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull View startPayReal, @NonNull TextView vipIntroduce, @NonNull ImageView imgVipBg, @NonNull View videoView, @NonNull RecyclerView packageRecycler, @NonNull View coldStartLayout, @NonNull ImageView coldStartImage, @NonNull TextView startPay, @NonNull TextView countdownMinute, @NonNull TextView countdownSecond, @NonNull TextView countdownMillis, @NonNull View pageFinish, @NonNull View wxPayLayout, @NonNull View aliPayLayout, @NonNull View paymentAgreementCheckbox, @NonNull TextView paymentAgreementDesc, @NonNull CheckBox wxPayCheck, @NonNull CheckBox aliPayCheck, @NonNull RecyclerView rotationImageRecycler, @NonNull TextView agreementText, @NonNull ImageView focusUserAvatar, @NonNull TextView focusUserInfo, @NonNull TextView focusRecordTime, @NonNull View focusRecordLayout) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.startPayReal = startPayReal;
        this.vipIntroduce = vipIntroduce;
        this.imgVipBg = imgVipBg;
        this.videoView = videoView;
        this.packageRecycler = packageRecycler;
        this.coldStartLayout = coldStartLayout;
        this.coldStartImage = coldStartImage;
        this.startPay = startPay;
        this.countdownMinute = countdownMinute;
        this.countdownSecond = countdownSecond;
        this.countdownMillis = countdownMillis;
        this.pageFinish = pageFinish;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.paymentAgreementCheckbox = paymentAgreementCheckbox;
        this.paymentAgreementDesc = paymentAgreementDesc;
        this.wxPayCheck = wxPayCheck;
        this.aliPayCheck = aliPayCheck;
        this.rotationImageRecycler = rotationImageRecycler;
        this.agreementText = agreementText;
        this.focusUserAvatar = focusUserAvatar;
        this.focusUserInfo = focusUserInfo;
        this.focusRecordTime = focusRecordTime;
        this.focusRecordLayout = focusRecordLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_center_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterFirstBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.elvivan.module.common.R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.start_pay_real;
            View startPayReal = ViewBindings.findChildViewById(rootView, id);
            if (startPayReal == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.vip_introduce;
            TextView vipIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (vipIntroduce == null) {
                break missingId;
            }

            id = R.id.img_vip_bg;
            ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
            if (imgVipBg == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.video_view;
            View videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.package_recycler;
            RecyclerView packageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (packageRecycler == null) {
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

            id = com.elvivan.module.common.R.id.countdown_minute;
            TextView countdownMinute = ViewBindings.findChildViewById(rootView, id);
            if (countdownMinute == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.countdown_second;
            TextView countdownSecond = ViewBindings.findChildViewById(rootView, id);
            if (countdownSecond == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.countdown_millis;
            TextView countdownMillis = ViewBindings.findChildViewById(rootView, id);
            if (countdownMillis == null) {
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

            id = com.elvivan.module.common.R.id.wx_pay_check;
            CheckBox wxPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (wxPayCheck == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.ali_pay_check;
            CheckBox aliPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (aliPayCheck == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.rotation_image_recycler;
            RecyclerView rotationImageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rotationImageRecycler == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.focus_user_avatar;
            ImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (focusUserAvatar == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.focus_user_info;
            TextView focusUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (focusUserInfo == null) {
                break missingId;
            }

            id = R.id.focus_record_time;
            TextView focusRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (focusRecordTime == null) {
                break missingId;
            }

            id = R.id.focus_record_layout;
            View focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (focusRecordLayout == null) {
                break missingId;
            }

            return new ActivityVipCenterFirstBinding((LinearLayout) rootView, titleBar, startPayReal, vipIntroduce, imgVipBg, videoView, packageRecycler, coldStartLayout, coldStartImage, startPay, countdownMinute, countdownSecond, countdownMillis, pageFinish, wxPayLayout, aliPayLayout, paymentAgreementCheckbox, paymentAgreementDesc, wxPayCheck, aliPayCheck, rotationImageRecycler, agreementText, focusUserAvatar, focusUserInfo, focusRecordTime, focusRecordLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
