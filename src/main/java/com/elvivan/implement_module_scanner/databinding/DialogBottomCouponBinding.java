package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/** A view binding for resource R.layout.dialog_bottom_coupon */
public final class DialogBottomCouponBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClose;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBackground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTips;

    @NonNull
    public final android.widget.TextView txtHour;

    @NonNull
    public final android.widget.TextView txtMinute;

    @NonNull
    public final android.widget.TextView txtSecond;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout txtPay;

    @NonNull
    public final android.widget.TextView txtButton;

    @NonNull
    public final android.widget.LinearLayout layoutAgreement;

    @NonNull
    public final android.widget.ImageView agreementCheck;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView paymentAgreement;

    public DialogBottomCouponBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView imgClose, @NonNull androidx.appcompat.widget.AppCompatImageView imgBackground, @NonNull androidx.appcompat.widget.AppCompatImageView imageTips, @NonNull android.widget.TextView txtHour, @NonNull android.widget.TextView txtMinute, @NonNull android.widget.TextView txtSecond, @NonNull androidx.constraintlayout.widget.ConstraintLayout txtPay, @NonNull android.widget.TextView txtButton, @NonNull android.widget.LinearLayout layoutAgreement, @NonNull android.widget.ImageView agreementCheck, @NonNull androidx.appcompat.widget.AppCompatTextView paymentAgreement) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgBackground = imgBackground;
        this.imageTips = imageTips;
        this.txtHour = txtHour;
        this.txtMinute = txtMinute;
        this.txtSecond = txtSecond;
        this.txtPay = txtPay;
        this.txtButton = txtButton;
        this.layoutAgreement = layoutAgreement;
        this.agreementCheck = agreementCheck;
        this.paymentAgreement = paymentAgreement;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
            id = R.id.img_close;
            androidx.appcompat.widget.AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_background;
            androidx.appcompat.widget.AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }
            id = R.id.image_tips;
            androidx.appcompat.widget.AppCompatImageView imageTips = ViewBindings.findChildViewById(rootView, id);
            if (imageTips == null) {
                break missingId;
            }
            id = R.id.txt_hour;
            android.widget.TextView txtHour = ViewBindings.findChildViewById(rootView, id);
            if (txtHour == null) {
                break missingId;
            }
            id = R.id.txt_minute;
            android.widget.TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
            if (txtMinute == null) {
                break missingId;
            }
            id = R.id.txt_second;
            android.widget.TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtSecond == null) {
                break missingId;
            }
            id = R.id.txt_pay;
            androidx.constraintlayout.widget.ConstraintLayout txtPay = ViewBindings.findChildViewById(rootView, id);
            if (txtPay == null) {
                break missingId;
            }
            id = R.id.txt_button;
            android.widget.TextView txtButton = ViewBindings.findChildViewById(rootView, id);
            if (txtButton == null) {
                break missingId;
            }
            id = R.id.layout_agreement;
            android.widget.LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreement == null) {
                break missingId;
            }
            id = R.id.agreement_check;
            android.widget.ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }
            id = R.id.payment_agreement;
            androidx.appcompat.widget.AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreement == null) {
                break missingId;
            }
            return new DialogBottomCouponBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imgClose, imgBackground, imageTips, txtHour, txtMinute, txtSecond, txtPay, txtButton, layoutAgreement, agreementCheck, paymentAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
