/*
 * Gives typed access to the views of the activity_vip_center_first layout: its LinearLayout root
 * and 25 children, each held in a final field. inflate loads the layout and hands the root to
 * bind. bind checks each ID in turn and builds the instance through the private constructor only
 * if all 25 views are found; otherwise it throws, naming the first missing ID. The IDs are split
 * between this module's R and com.elvivan.module.common.R, so the layout must contain views with
 * IDs from both classes.
 */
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
import com.elvivan.implement_module_function.widget.AutoScrollRecyclerView;
import com.elvivan.implement_module_function.widget.VIPVideoView;

/**
 * A view binding for resource R.layout.activity_vip_center_first
 */
public final class ActivityVipCenterFirstBinding implements ViewBinding {
    /**
     * The root that bind received, cast to LinearLayout and returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.title_bar */
    @NonNull
    public final View titleBar;

    /** A view for resource R.id.page_finish */
    @NonNull
    public final ImageView pageFinish;

    /** A view for resource R.id.img_vip_bg */
    @NonNull
    public final ImageView imgVipBg;

    /** A view for resource R.id.video_view */
    @NonNull
    public final VIPVideoView videoView;

    /** A view for resource R.id.vip_introduce */
    @NonNull
    public final TextView vipIntroduce;

    /** A view for resource R.id.focus_record_layout */
    @NonNull
    public final LinearLayout focusRecordLayout;

    /** A view for resource R.id.focus_user_avatar */
    @NonNull
    public final ImageView focusUserAvatar;

    /** A view for resource R.id.focus_user_info */
    @NonNull
    public final TextView focusUserInfo;

    /** A view for resource R.id.focus_record_time */
    @NonNull
    public final TextView focusRecordTime;

    /** A view for resource R.id.cold_start_layout */
    @NonNull
    public final LinearLayout coldStartLayout;

    /** A view for resource R.id.cold_start_image */
    @NonNull
    public final ImageView coldStartImage;

    /** A view for resource R.id.countdown_minute */
    @NonNull
    public final TextView countdownMinute;

    /** A view for resource R.id.countdown_second */
    @NonNull
    public final TextView countdownSecond;

    /** A view for resource R.id.countdown_millis */
    @NonNull
    public final TextView countdownMillis;

    /** A view for resource R.id.package_recycler */
    @NonNull
    public final RecyclerView packageRecycler;

    /** A view for resource R.id.rotation_image_recycler */
    @NonNull
    public final AutoScrollRecyclerView rotationImageRecycler;

    /** A view for resource R.id.wx_pay_layout */
    @NonNull
    public final LinearLayout wxPayLayout;

    /** A view for resource R.id.wx_pay_check */
    @NonNull
    public final CheckBox wxPayCheck;

    /** A view for resource R.id.ali_pay_layout */
    @NonNull
    public final LinearLayout aliPayLayout;

    /** A view for resource R.id.ali_pay_check */
    @NonNull
    public final CheckBox aliPayCheck;

    /** A view for resource R.id.payment_agreement_checkbox */
    @NonNull
    public final ImageView paymentAgreementCheckbox;

    /** A view for resource R.id.agreement_text */
    @NonNull
    public final TextView agreementText;

    /** A view for resource R.id.payment_agreement_desc */
    @NonNull
    public final TextView paymentAgreementDesc;

    /** A view for resource R.id.start_pay */
    @NonNull
    public final TextView startPay;

    /** A view for resource R.id.start_pay_real */
    @NonNull
    public final TextView startPayReal;

    /**
     * Private, so the only way to obtain an instance is through bind, after all 26 views have been
     * found. The argument list at the return in bind must follow this parameter order exactly.
     * Many parameters share a type, such as TextView and ImageView, so a reordering would compile
     * and silently attach fields to the wrong views.
     */
    private ActivityVipCenterFirstBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull ImageView pageFinish, @NonNull ImageView imgVipBg, @NonNull VIPVideoView videoView, @NonNull TextView vipIntroduce, @NonNull LinearLayout focusRecordLayout, @NonNull ImageView focusUserAvatar, @NonNull TextView focusUserInfo, @NonNull TextView focusRecordTime, @NonNull LinearLayout coldStartLayout, @NonNull ImageView coldStartImage, @NonNull TextView countdownMinute, @NonNull TextView countdownSecond, @NonNull TextView countdownMillis, @NonNull RecyclerView packageRecycler, @NonNull AutoScrollRecyclerView rotationImageRecycler, @NonNull LinearLayout wxPayLayout, @NonNull CheckBox wxPayCheck, @NonNull LinearLayout aliPayLayout, @NonNull CheckBox aliPayCheck, @NonNull ImageView paymentAgreementCheckbox, @NonNull TextView agreementText, @NonNull TextView paymentAgreementDesc, @NonNull TextView startPay, @NonNull TextView startPayReal) {
        // Only references are stored. Nothing in the layout is read or altered while the binding
        // is built.
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageFinish = pageFinish;
        this.imgVipBg = imgVipBg;
        this.videoView = videoView;
        this.vipIntroduce = vipIntroduce;
        this.focusRecordLayout = focusRecordLayout;
        this.focusUserAvatar = focusUserAvatar;
        this.focusUserInfo = focusUserInfo;
        this.focusRecordTime = focusRecordTime;
        this.coldStartLayout = coldStartLayout;
        this.coldStartImage = coldStartImage;
        this.countdownMinute = countdownMinute;
        this.countdownSecond = countdownSecond;
        this.countdownMillis = countdownMillis;
        this.packageRecycler = packageRecycler;
        this.rotationImageRecycler = rotationImageRecycler;
        this.wxPayLayout = wxPayLayout;
        this.wxPayCheck = wxPayCheck;
        this.aliPayLayout = aliPayLayout;
        this.aliPayCheck = aliPayCheck;
        this.paymentAgreementCheckbox = paymentAgreementCheckbox;
        this.agreementText = agreementText;
        this.paymentAgreementDesc = paymentAgreementDesc;
        this.startPay = startPay;
        this.startPayReal = startPayReal;
    }

    /**
     * Implements ViewBinding.getRoot with a LinearLayout return type, so callers get the concrete
     * root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. The root gets no parent layout params, and
     * the caller decides where it goes.
     */
    @NonNull
    public static ActivityVipCenterFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Runs inflate, the optional attach, then bind, in that order. When attachToParent is true the
     * root is already inside parent before bind can throw.
     */
    @NonNull
    public static ActivityVipCenterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false even when the caller wants to attach. That makes inflate
        // return the layout root rather than parent, and still lets it build the root's layout
        // params from parent.
        View root = inflater.inflate(R.layout.activity_vip_center_first, parent, false);
        // Dereferences the @Nullable parent, so attaching requires a non-null parent or a
        // NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child under rootView in a fixed sequence. If one is missing it skips the
     * rest and throws an exception carrying that view's resource name; otherwise it returns a
     * fully populated binding.
     */
    @NonNull
    public static ActivityVipCenterFirstBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block because the exception code after it needs the ID whose
        // lookup failed.
        int id;
        // Every null check below breaks out of this block, so control skips both the later lookups
        // and the return. Example: if img_vip_bg is absent, id equals R.id.img_vip_bg at the
        // break, video_view and every later ID are never looked up, and the exception code runs.
        missingId: {
            // title_bar is resolved through com.elvivan.module.common.R, while IDs such as
            // page_finish use this module's R. Each reference must name the class that declares
            // the ID.
            id = com.elvivan.module.common.R.id.title_bar;
            // findChildViewById returns null when no view below rootView has this ID. The result
            // is assigned to the declared type without a check, so a view of a different class
            // under the ID ends in ClassCastException, not the missing-view message.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.page_finish;
            ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.img_vip_bg;
            ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
            if (imgVipBg == null) {
                break missingId;
            }

            // The view with this ID must be a VIPVideoView, or a subclass of it, to pass the
            // implicit cast.
            id = com.elvivan.module.common.R.id.video_view;
            VIPVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.vip_introduce;
            TextView vipIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (vipIntroduce == null) {
                break missingId;
            }

            id = R.id.focus_record_layout;
            LinearLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (focusRecordLayout == null) {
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

            id = com.elvivan.module.common.R.id.cold_start_layout;
            LinearLayout coldStartLayout = ViewBindings.findChildViewById(rootView, id);
            if (coldStartLayout == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.cold_start_image;
            ImageView coldStartImage = ViewBindings.findChildViewById(rootView, id);
            if (coldStartImage == null) {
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

            id = com.elvivan.module.common.R.id.package_recycler;
            RecyclerView packageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (packageRecycler == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.rotation_image_recycler;
            // Typed as AutoScrollRecyclerView, so a plain RecyclerView with this ID would be found
            // but then fail the cast.
            AutoScrollRecyclerView rotationImageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rotationImageRecycler == null) {
                break missingId;
            }

            id = R.id.wx_pay_layout;
            LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }

            // wx_pay_check and ali_pay_check are looked up as CheckBox, unlike
            // payment_agreement_checkbox, which is looked up as ImageView. The view in the layout
            // must match each declared type.
            id = com.elvivan.module.common.R.id.wx_pay_check;
            CheckBox wxPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (wxPayCheck == null) {
                break missingId;
            }

            id = R.id.ali_pay_layout;
            LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.ali_pay_check;
            CheckBox aliPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (aliPayCheck == null) {
                break missingId;
            }

            id = R.id.payment_agreement_checkbox;
            ImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementCheckbox == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.payment_agreement_desc;
            TextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementDesc == null) {
                break missingId;
            }

            // start_pay and start_pay_real are separate required IDs, and both must be present for
            // bind to succeed.
            id = R.id.start_pay;
            TextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            // The final lookup. Passing this check means all 25 children were found.
            id = R.id.start_pay_real;
            TextView startPayReal = ViewBindings.findChildViewById(rootView, id);
            if (startPayReal == null) {
                break missingId;
            }

            // All arguments are non-null here. The cast of rootView to LinearLayout throws
            // ClassCastException if the layout's root is another type. Arguments follow the
            // constructor's parameter order.
            return new ActivityVipCenterFirstBinding((LinearLayout) rootView, titleBar, pageFinish, imgVipBg, videoView, vipIntroduce, focusRecordLayout, focusUserAvatar, focusUserInfo, focusRecordTime, coldStartLayout, coldStartImage, countdownMinute, countdownSecond, countdownMillis, packageRecycler, rotationImageRecycler, wxPayLayout, wxPayCheck, aliPayLayout, aliPayCheck, paymentAgreementCheckbox, agreementText, paymentAgreementDesc, startPay, startPayReal);
        }
        // Runs only after a break. getResourceName yields the full name in package:type/entry
        // form, giving a message such as "Missing required view with ID: <package>:id/img_vip_bg".
        // An ID these resources do not know makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so catch blocks cannot tell it apart by type from an
        // ordinary null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
