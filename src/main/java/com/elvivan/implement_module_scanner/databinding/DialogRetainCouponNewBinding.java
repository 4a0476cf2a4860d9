package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.dialog_retain_coupon_new
 */
public final class DialogRetainCouponNewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.img_background
     */
    @NonNull
    public final ImageView imgBackground;

    /**
     * A view for resource R.id.img_close
     */
    @NonNull
    public final View imgClose;

    /**
     * A view for resource R.id.tv_button
     */
    @NonNull
    public final TextView tvButton;

    /**
     * A view for resource R.id.txt_pay
     */
    @NonNull
    public final View txtPay;

    /**
     * A view for resource R.id.tv_goods_name
     */
    @NonNull
    public final TextView tvGoodsName;

    /**
     * A view for resource R.id.payment_agreement
     */
    @NonNull
    public final View paymentAgreement;

    /**
     * A view for resource R.id.payment_agreement_desc
     */
    @NonNull
    public final View paymentAgreementDesc;

    /**
     * A view for resource R.id.agreement_check
     */
    @NonNull
    public final View agreementCheck;

    /**
     * A view for resource R.id.price_text
     */
    @NonNull
    public final View priceText;

    /**
     * A view for resource R.id.layout_agreement
     */
    @NonNull
    public final View layoutAgreement;

    public DialogRetainCouponNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackground, @NonNull View imgClose, @NonNull TextView tvButton, @NonNull View txtPay, @NonNull TextView tvGoodsName, @NonNull View paymentAgreement, @NonNull View paymentAgreementDesc, @NonNull View agreementCheck, @NonNull View priceText, @NonNull View layoutAgreement) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgClose = imgClose;
        this.tvButton = tvButton;
        this.txtPay = txtPay;
        this.tvGoodsName = tvGoodsName;
        this.paymentAgreement = paymentAgreement;
        this.paymentAgreementDesc = paymentAgreementDesc;
        this.agreementCheck = agreementCheck;
        this.priceText = priceText;
        this.layoutAgreement = layoutAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRetainCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetainCouponNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_retain_coupon_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetainCouponNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_background;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.img_close;
            View imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.txt_pay;
            View txtPay = ViewBindings.findChildViewById(rootView, id);
            if (txtPay == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.payment_agreement;
            View paymentAgreement = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreement == null) {
                break missingId;
            }

            id = R.id.payment_agreement_desc;
            View paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementDesc == null) {
                break missingId;
            }

            id = R.id.agreement_check;
            View agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }

            id = R.id.price_text;
            View priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.layout_agreement;
            View layoutAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreement == null) {
                break missingId;
            }

            return new DialogRetainCouponNewBinding((LinearLayout) rootView, imgBackground, imgClose, tvButton, txtPay, tvGoodsName, paymentAgreement, paymentAgreementDesc, agreementCheck, priceText, layoutAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
