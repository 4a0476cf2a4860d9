/*
 * Binds the xpopup_vip_center_discount_retain layout, a LinearLayout root with a close ImageView,
 * a second ImageView, three TextViews for minutes, seconds and milliseconds, two LinearLayouts
 * named wxPayLayout and aliPayLayout, and a start-pay TextView. The constructor is private, so
 * bind, reached directly or through inflate, is the only source of instances. bind resolves the
 * eight ids in declaration order and throws a NullPointerException naming the first absent one.
 * Five ids come from com.elvivan.module.common.R; retain_image, the two pay layouts and the layout
 * itself come from this module's R.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.xpopup_vip_center_discount_retain
 */
public final class XpopupVipCenterDiscountRetainBinding implements ViewBinding {
    /**
     * The layout root given to bind and returned by getRoot; it is a LinearLayout, like the two
     * pay containers.
     */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.iv_close */
    @NonNull
    public final ImageView ivClose;

    /** A view for resource R.id.retain_image */
    @NonNull
    public final ImageView retainImage;

    /** A view for resource R.id.tv_minute */
    @NonNull
    public final TextView tvMinute;

    /** A view for resource R.id.tv_second */
    @NonNull
    public final TextView tvSecond;

    /** A view for resource R.id.tv_millisecond */
    @NonNull
    public final TextView tvMillisecond;

    /** A view for resource R.id.wx_pay_layout */
    @NonNull
    public final LinearLayout wxPayLayout;

    /** A view for resource R.id.ali_pay_layout */
    @NonNull
    public final LinearLayout aliPayLayout;

    /** A view for resource R.id.btn_start_pay */
    @NonNull
    public final TextView btnStartPay;

    /**
     * Private, so all nine fields are guaranteed non-null by the checks in bind.
     */
    private XpopupVipCenterDiscountRetainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView retainImage, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvMillisecond, @NonNull LinearLayout wxPayLayout, @NonNull LinearLayout aliPayLayout, @NonNull TextView btnStartPay) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.retainImage = retainImage;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.btnStartPay = btnStartPay;
    }

    /**
     * Returns the root stored at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent to call addView on.
     */
    @NonNull
    public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent, which bind
        // must search and cast.
        View root = inflater.inflate(R.layout.xpopup_vip_center_discount_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order matches field order, and the first null stops the search, so views after a
     * missing one are never looked up.
     */
    @NonNull
    public static XpopupVipCenterDiscountRetainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and kept when the block is left, so the shared error path
        // reports the view that failed. Example: with tv_second absent, the close view,
        // retain_image and tv_minute resolve, and the message ends in id/tv_second.
        missingId: {
            id = com.elvivan.module.common.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.retain_image;
            ImageView retainImage = ViewBindings.findChildViewById(rootView, id);
            if (retainImage == null) {
                break missingId;
            }

            // tv_minute, tv_second and tv_millisecond all come from the common module's R; the
            // binding only locates them and sets no values.
            id = com.elvivan.module.common.R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_millisecond;
            TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
            if (tvMillisecond == null) {
                break missingId;
            }

            // wx_pay_layout and ali_pay_layout are looked up as LinearLayout, so a view of another
            // class under either id throws ClassCastException.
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

            // btn_start_pay is the last lookup and is also read from the common module's R.
            id = com.elvivan.module.common.R.id.btn_start_pay;
            TextView btnStartPay = ViewBindings.findChildViewById(rootView, id);
            if (btnStartPay == null) {
                break missingId;
            }

            // All eight views were found; the root must be a LinearLayout for this cast.
            return new XpopupVipCenterDiscountRetainBinding((LinearLayout) rootView, ivClose, retainImage, tvMinute, tvSecond, tvMillisecond, wxPayLayout, aliPayLayout, btnStartPay);
        }
        // Gives the message the package:id/name form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
