package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.dialog_bottom_coupon
 */
public final class DialogBottomCouponBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.txt_pay
     */
    @NonNull
    public final View txtPay;

    /**
     * A view for resource R.id.img_background
     */
    @NonNull
    public final View imgBackground;

    /**
     * A view for resource R.id.image_tips
     */
    @NonNull
    public final View imageTips;

    /**
     * A view for resource R.id.txt_hour
     */
    @NonNull
    public final TextView txtHour;

    /**
     * A view for resource R.id.txt_minute
     */
    @NonNull
    public final TextView txtMinute;

    /**
     * A view for resource R.id.txt_second
     */
    @NonNull
    public final TextView txtSecond;

    /**
     * A view for resource R.id.txt_button
     */
    @NonNull
    public final TextView txtButton;

    /**
     * A view for resource R.id.img_close
     */
    @NonNull
    public final View imgClose;

    /**
     * A view for resource R.id.payment_agreement
     */
    @NonNull
    public final View paymentAgreement;

    /**
     * A view for resource R.id.agreement_check
     */
    @NonNull
    public final View agreementCheck;

    /**
     * A view for resource R.id.layout_agreement
     */
    @NonNull
    public final View layoutAgreement;

    public DialogBottomCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View txtPay, @NonNull View imgBackground, @NonNull View imageTips, @NonNull TextView txtHour, @NonNull TextView txtMinute, @NonNull TextView txtSecond, @NonNull TextView txtButton, @NonNull View imgClose, @NonNull View paymentAgreement, @NonNull View agreementCheck, @NonNull View layoutAgreement) {
        this.rootView = rootView;
        this.txtPay = txtPay;
        this.imgBackground = imgBackground;
        this.imageTips = imageTips;
        this.txtHour = txtHour;
        this.txtMinute = txtMinute;
        this.txtSecond = txtSecond;
        this.txtButton = txtButton;
        this.imgClose = imgClose;
        this.paymentAgreement = paymentAgreement;
        this.agreementCheck = agreementCheck;
        this.layoutAgreement = layoutAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_pay;
            View txtPay = ViewBindings.findChildViewById(rootView, id);
            if (txtPay == null) {
                break missingId;
            }

            id = R.id.img_background;
            View imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.image_tips;
            View imageTips = ViewBindings.findChildViewById(rootView, id);
            if (imageTips == null) {
                break missingId;
            }

            id = R.id.txt_hour;
            TextView txtHour = ViewBindings.findChildViewById(rootView, id);
            if (txtHour == null) {
                break missingId;
            }

            id = R.id.txt_minute;
            TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
            if (txtMinute == null) {
                break missingId;
            }

            id = R.id.txt_second;
            TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtSecond == null) {
                break missingId;
            }

            id = R.id.txt_button;
            TextView txtButton = ViewBindings.findChildViewById(rootView, id);
            if (txtButton == null) {
                break missingId;
            }

            id = R.id.img_close;
            View imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.payment_agreement;
            View paymentAgreement = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreement == null) {
                break missingId;
            }

            id = R.id.agreement_check;
            View agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }

            id = R.id.layout_agreement;
            View layoutAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreement == null) {
                break missingId;
            }

            return new DialogBottomCouponBinding((ConstraintLayout) rootView, txtPay, imgBackground, imageTips, txtHour, txtMinute, txtSecond, txtButton, imgClose, paymentAgreement, agreementCheck, layoutAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
