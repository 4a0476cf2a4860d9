/*
 * Gives typed access to the views of the activity_vip_center layout: its LinearLayout root and 24
 * children, each held in a final field. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each child by ID, in a fixed order, and creates the instance through
 * the private constructor only when every child is present. bind can also be called directly on a
 * view that was inflated elsewhere. The IDs come from two resource classes, this module's R and
 * com.elvivan.module.common.R, so binding succeeds only if the layout holds a view for every ID
 * from both.
 */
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
import com.elvivan.implement_module_function.widget.AutoScrollRecyclerView;
import com.elvivan.implement_module_function.widget.VIPVideoView;

/**
 * A view binding for resource R.layout.activity_vip_center
 */
public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout. getRoot returns it, so this is the view
     * the caller places on screen or adds to a parent.
     */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.title_bar */
    @NonNull
    public final View titleBar;

    /** A view for resource R.id.page_finish */
    @NonNull
    public final ImageView pageFinish;

    /** A view for resource R.id.video_view */
    @NonNull
    public final VIPVideoView videoView;

    /** A view for resource R.id.focus_layout */
    @NonNull
    public final LinearLayout focusLayout;

    /** A view for resource R.id.focus_user_avatar */
    @NonNull
    public final ImageView focusUserAvatar;

    /** A view for resource R.id.focus_user_text */
    @NonNull
    public final TextView focusUserText;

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

    /** A view for resource R.id.countdown_millisecond */
    @NonNull
    public final TextView countdownMillisecond;

    /** A view for resource R.id.top_overlay */
    @NonNull
    public final View topOverlay;

    /** A view for resource R.id.package_recycler_view */
    @NonNull
    public final RecyclerView packageRecyclerView;

    /** A view for resource R.id.bottom_overlay */
    @NonNull
    public final View bottomOverlay;

    /** A view for resource R.id.rotation_image_list */
    @NonNull
    public final AutoScrollRecyclerView rotationImageList;

    /** A view for resource R.id.pay_type_group */
    @NonNull
    public final LinearLayout payTypeGroup;

    /** A view for resource R.id.wx_pay_layout */
    @NonNull
    public final LinearLayout wxPayLayout;

    /** A view for resource R.id.ali_pay_layout */
    @NonNull
    public final LinearLayout aliPayLayout;

    /** A view for resource R.id.single_wx_pay */
    @NonNull
    public final View singleWxPay;

    /** A view for resource R.id.payment_agreement_checkbox */
    @NonNull
    public final ImageView paymentAgreementCheckbox;

    /** A view for resource R.id.payment_agreement_text */
    @NonNull
    public final TextView paymentAgreementText;

    /** A view for resource R.id.payment_agreement_desc */
    @NonNull
    public final TextView paymentAgreementDesc;

    /** A view for resource R.id.start_pay */
    @NonNull
    public final TextView startPay;

    /**
     * Private, so every instance comes through bind, which has already found each argument. The
     * parameter order must match the argument list at the return in bind. Many parameters share a
     * type (several TextView, ImageView and LinearLayout), so swapping two would still compile but
     * would wire fields to the wrong views.
     */
    private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull ImageView pageFinish, @NonNull VIPVideoView videoView, @NonNull LinearLayout focusLayout, @NonNull ImageView focusUserAvatar, @NonNull TextView focusUserText, @NonNull TextView focusRecordTime, @NonNull LinearLayout coldStartLayout, @NonNull ImageView coldStartImage, @NonNull TextView countdownMinute, @NonNull TextView countdownSecond, @NonNull TextView countdownMillisecond, @NonNull View topOverlay, @NonNull RecyclerView packageRecyclerView, @NonNull View bottomOverlay, @NonNull AutoScrollRecyclerView rotationImageList, @NonNull LinearLayout payTypeGroup, @NonNull LinearLayout wxPayLayout, @NonNull LinearLayout aliPayLayout, @NonNull View singleWxPay, @NonNull ImageView paymentAgreementCheckbox, @NonNull TextView paymentAgreementText, @NonNull TextView paymentAgreementDesc, @NonNull TextView startPay) {
        // Assignments only store references. No view is read or changed, so building the binding
        // has no visible effect on the layout.
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.pageFinish = pageFinish;
        this.videoView = videoView;
        this.focusLayout = focusLayout;
        this.focusUserAvatar = focusUserAvatar;
        this.focusUserText = focusUserText;
        this.focusRecordTime = focusRecordTime;
        this.coldStartLayout = coldStartLayout;
        this.coldStartImage = coldStartImage;
        this.countdownMinute = countdownMinute;
        this.countdownSecond = countdownSecond;
        this.countdownMillisecond = countdownMillisecond;
        this.topOverlay = topOverlay;
        this.packageRecyclerView = packageRecyclerView;
        this.bottomOverlay = bottomOverlay;
        this.rotationImageList = rotationImageList;
        this.payTypeGroup = payTypeGroup;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.singleWxPay = singleWxPay;
        this.paymentAgreementCheckbox = paymentAgreementCheckbox;
        this.paymentAgreementText = paymentAgreementText;
        this.paymentAgreementDesc = paymentAgreementDesc;
        this.startPay = startPay;
    }

    /**
     * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
     * LinearLayout, so callers can use layout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a container and is
     * attached nowhere, and the caller is responsible for placing it.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. If bind throws, the root has already been added
     * to parent when attachToParent is true.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The inflater then uses parent only to build the
        // root's layout params and returns the layout root itself; with true it would return
        // parent, which is not the view bind expects.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        // parent is @Nullable but is dereferenced in this branch, so attachToParent set to true
        // with a null parent ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root, so any required view missing from the layout
        // file surfaces here as an exception from inflate.
        return bind(root);
    }

    /**
     * Looks up every required child under rootView in a fixed order and builds the binding only
     * when all are found. The first lookup that fails stops the search and becomes an exception
     * naming that ID.
     */
    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup returned null. The code after the block needs it for the message.
        int id;
        // A labeled block used as the single exit for every failed lookup. Each null check breaks
        // out, skipping the remaining lookups and the return. Example: if page_finish is absent,
        // id equals R.id.page_finish at the break, the lookups from video_view onward never run,
        // and control falls through to the exception code.
        missingId: {
            // title_bar, like many IDs below, is taken from com.elvivan.module.common.R rather
            // than this module's R. Each reference must name the class that declares the ID, so
            // moving a view's ID between modules means changing the qualifier here.
            id = com.elvivan.module.common.R.id.title_bar;
            // findChildViewById searches the views below rootView and returns null when none
            // carries the ID. The result is assigned to the declared type without a check, so a
            // view of a different class under this ID fails with ClassCastException rather than
            // the missing-view message.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.page_finish;
            ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.video_view;
            // The view must be a VIPVideoView, or a subclass of it, for this assignment to pass
            // its implicit cast.
            VIPVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.focus_layout;
            LinearLayout focusLayout = ViewBindings.findChildViewById(rootView, id);
            if (focusLayout == null) {
                break missingId;
            }

            id = R.id.focus_user_avatar;
            ImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (focusUserAvatar == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.focus_user_text;
            TextView focusUserText = ViewBindings.findChildViewById(rootView, id);
            if (focusUserText == null) {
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

            id = com.elvivan.module.common.R.id.countdown_millisecond;
            TextView countdownMillisecond = ViewBindings.findChildViewById(rootView, id);
            if (countdownMillisecond == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.top_overlay;
            View topOverlay = ViewBindings.findChildViewById(rootView, id);
            if (topOverlay == null) {
                break missingId;
            }

            // The lookup order decides which ID is reported when several are missing. Only the
            // first one in this sequence reaches the message, so fixing that view can reveal the
            // next missing one on the following run.
            id = R.id.package_recycler_view;
            RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (packageRecyclerView == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.bottom_overlay;
            View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomOverlay == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.rotation_image_list;
            // The lookup is typed as AutoScrollRecyclerView, so a plain RecyclerView with this ID
            // would fail the cast even though it is found.
            AutoScrollRecyclerView rotationImageList = ViewBindings.findChildViewById(rootView, id);
            if (rotationImageList == null) {
                break missingId;
            }

            id = R.id.pay_type_group;
            LinearLayout payTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (payTypeGroup == null) {
                break missingId;
            }

            id = R.id.wx_pay_layout;
            LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }

            id = R.id.ali_pay_layout;
            LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }

            id = R.id.single_wx_pay;
            View singleWxPay = ViewBindings.findChildViewById(rootView, id);
            if (singleWxPay == null) {
                break missingId;
            }

            id = R.id.payment_agreement_checkbox;
            ImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementCheckbox == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.payment_agreement_text;
            TextView paymentAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementText == null) {
                break missingId;
            }

            id = R.id.payment_agreement_desc;
            TextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementDesc == null) {
                break missingId;
            }

            // The last lookup. Reaching the following return means all 24 children were found.
            id = R.id.start_pay;
            TextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            // Every argument is non-null at this point. rootView is cast to LinearLayout, which
            // throws ClassCastException if the layout's root is another view type. The arguments
            // follow the constructor's parameter order.
            return new ActivityVipCenterBinding((LinearLayout) rootView, titleBar, pageFinish, videoView, focusLayout, focusUserAvatar, focusUserText, focusRecordTime, coldStartLayout, coldStartImage, countdownMinute, countdownSecond, countdownMillisecond, topOverlay, packageRecyclerView, bottomOverlay, rotationImageList, payTypeGroup, wxPayLayout, aliPayLayout, singleWxPay, paymentAgreementCheckbox, paymentAgreementText, paymentAgreementDesc, startPay);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full name in
        // package:type/entry form, so the message reads, for example, "Missing required view with
        // ID: <package>:id/page_finish". An ID unknown to these resources would make
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, the same type as a plain null
        // dereference, so a caller cannot tell the two apart by type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
