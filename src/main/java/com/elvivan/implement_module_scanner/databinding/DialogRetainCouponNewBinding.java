/*
 * Gives typed access to the root and ten child views of the dialog_retain_coupon_new layout, so
 * callers can use them without repeated lookups. A caller gets an instance from inflate, which
 * builds the view tree and passes it to bind, or by calling bind on a tree it already has. bind
 * finds each required child by resource id in a fixed order and stops at the first one that is
 * absent. Any binding that bind returns therefore has every field filled, and each field stays
 * tied to that one tree.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/** A view binding for resource R.layout.dialog_retain_coupon_new */
public final class DialogRetainCouponNewBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it is given to LinearLayout, so a layout with a
     * different root class fails with ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView imgClose;

    @NonNull
    public final android.widget.ImageView imgBackground;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    /**
     * bind assigns the lookup result to this AppCompatTextView type, so the view under
     * R.id.price_text must be that class or a subclass, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final android.widget.FrameLayout txtPay;

    @NonNull
    public final android.widget.TextView tvButton;

    @NonNull
    public final android.widget.LinearLayout layoutAgreement;

    @NonNull
    public final android.widget.ImageView agreementCheck;

    @NonNull
    public final android.widget.TextView paymentAgreement;

    @NonNull
    public final android.widget.TextView paymentAgreementDesc;

    /**
     * Stores the arguments as given, with no lookups or null checks; only bind makes sure each one
     * was found, so a direct caller must supply non-null views of the right types itself.
     */
    public DialogRetainCouponNewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imgClose, @NonNull android.widget.ImageView imgBackground, @NonNull android.widget.TextView tvGoodsName, @NonNull androidx.appcompat.widget.AppCompatTextView priceText, @NonNull android.widget.FrameLayout txtPay, @NonNull android.widget.TextView tvButton, @NonNull android.widget.LinearLayout layoutAgreement, @NonNull android.widget.ImageView agreementCheck, @NonNull android.widget.TextView paymentAgreement, @NonNull android.widget.TextView paymentAgreementDesc) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgBackground = imgBackground;
        this.tvGoodsName = tvGoodsName;
        this.priceText = priceText;
        this.txtPay = txtPay;
        this.tvButton = tvButton;
        this.layoutAgreement = layoutAgreement;
        this.agreementCheck = agreementCheck;
        this.paymentAgreement = paymentAgreement;
        this.paymentAgreementDesc = paymentAgreementDesc;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static DialogRetainCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetainCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so parent only supplies layout params and the
        // returned root is the layout's own root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_retain_coupon_new, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetainCouponNewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.img_close;
            android.widget.ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_background;
            android.widget.ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }
            id = R.id.tv_goods_name;
            android.widget.TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }
            id = R.id.price_text;
            androidx.appcompat.widget.AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.txt_pay;
            android.widget.FrameLayout txtPay = ViewBindings.findChildViewById(rootView, id);
            if (txtPay == null) {
                break missingId;
            }
            id = R.id.tv_button;
            android.widget.TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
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
            android.widget.TextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreement == null) {
                break missingId;
            }
            id = R.id.payment_agreement_desc;
            android.widget.TextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgreementDesc == null) {
                break missingId;
            }
            // Reached only when all ten lookups succeed; the cast requires the layout's root to be
            // a LinearLayout.
            return new DialogRetainCouponNewBinding((android.widget.LinearLayout) rootView, imgClose, imgBackground, tvGoodsName, priceText, txtPay, tvButton, layoutAgreement, agreementCheck, paymentAgreement, paymentAgreementDesc);
        }
        // Example: if tv_button is absent, the first five lookups pass, id is set to
        // R.id.tv_button, the lookup returns null and the break lands here. getResourceName then
        // turns the id into its package:id/tv_button form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
