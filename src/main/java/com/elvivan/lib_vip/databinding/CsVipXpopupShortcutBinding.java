package com.elvivan.lib_vip.databinding;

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
import com.elvivan.lib_vip.R;

/**
 * A view binding for resource R.layout.cs_vip_xpopup_shortcut
 */
public final class CsVipXpopupShortcutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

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
     * A view for resource R.id.xpopup_close
     */
    @NonNull
    public final View xpopupClose;

    /**
     * A view for resource R.id.start_pay
     */
    @NonNull
    public final View startPay;

    /**
     * A view for resource R.id.checked_view
     */
    @NonNull
    public final View checkedView;

    /**
     * A view for resource R.id.xpopup_image
     */
    @NonNull
    public final ImageView xpopupImage;

    /**
     * A view for resource R.id.single_wx_pay_layout
     */
    @NonNull
    public final View singleWxPayLayout;

    /**
     * A view for resource R.id.single_ali_pay_layout
     */
    @NonNull
    public final View singleAliPayLayout;

    /**
     * A view for resource R.id.agreement_content
     */
    @NonNull
    public final View agreementContent;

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
     * A view for resource R.id.tv_millisecond
     */
    @NonNull
    public final TextView tvMillisecond;

    public CsVipXpopupShortcutBinding(@NonNull LinearLayout rootView, @NonNull View wxPayLayout, @NonNull View aliPayLayout, @NonNull View xpopupClose, @NonNull View startPay, @NonNull View checkedView, @NonNull ImageView xpopupImage, @NonNull View singleWxPayLayout, @NonNull View singleAliPayLayout, @NonNull View agreementContent, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvMillisecond) {
        this.rootView = rootView;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.xpopupClose = xpopupClose;
        this.startPay = startPay;
        this.checkedView = checkedView;
        this.xpopupImage = xpopupImage;
        this.singleWxPayLayout = singleWxPayLayout;
        this.singleAliPayLayout = singleAliPayLayout;
        this.agreementContent = agreementContent;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_vip_xpopup_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsVipXpopupShortcutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.xpopup_close;
            View xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
                break missingId;
            }

            id = R.id.start_pay;
            View startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            id = R.id.checked_view;
            View checkedView = ViewBindings.findChildViewById(rootView, id);
            if (checkedView == null) {
                break missingId;
            }

            id = R.id.xpopup_image;
            ImageView xpopupImage = ViewBindings.findChildViewById(rootView, id);
            if (xpopupImage == null) {
                break missingId;
            }

            id = R.id.single_wx_pay_layout;
            View singleWxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleWxPayLayout == null) {
                break missingId;
            }

            id = R.id.single_ali_pay_layout;
            View singleAliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleAliPayLayout == null) {
                break missingId;
            }

            id = R.id.agreement_content;
            View agreementContent = ViewBindings.findChildViewById(rootView, id);
            if (agreementContent == null) {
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

            id = R.id.tv_millisecond;
            TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
            if (tvMillisecond == null) {
                break missingId;
            }

            return new CsVipXpopupShortcutBinding((LinearLayout) rootView, wxPayLayout, aliPayLayout, xpopupClose, startPay, checkedView, xpopupImage, singleWxPayLayout, singleAliPayLayout, agreementContent, tvMinute, tvSecond, tvMillisecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
