/*
 * Gives the dialog_retain_cancel_pay layout typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds eleven child views by id in a fixed order and then hands them, with
 * the root LinearLayout, to the constructor. A missing id stops the lookups and is named in a
 * NullPointerException. A found view of the wrong class throws ClassCastException at its typed
 * assignment.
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

/** A view binding for resource R.layout.dialog_retain_cancel_pay */
public final class DialogRetainCancelPayBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout after all eleven lookups
     * pass.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView imgClose;

    @NonNull
    public final android.widget.ImageView imgBackground;

    /**
     * R.id.price_text is also read by ActivityVipCenterScanBinding, as a TextView there; each
     * binding searches only the tree it is given, so the two uses don't clash, but here the view
     * must be an AppCompatTextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final android.widget.TextView txtOriginalPrice;

    @NonNull
    public final android.widget.TextView txtOriginalPriceSecond;

    /**
     * Typed as ConstraintLayout, so the txt_pay view in the layout must be a ConstraintLayout or a
     * subclass of it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout txtPay;

    @NonNull
    public final android.widget.TextView txtButton;

    /**
     * Typed as LinearLayout; agreementCheck, paymentAgreement and paymentAgreementDesc are looked
     * up from the root, not from this view.
     */
    @NonNull
    public final android.widget.LinearLayout agreementLayout;

    @NonNull
    public final android.widget.ImageView agreementCheck;

    @NonNull
    public final android.widget.TextView paymentAgreement;

    @NonNull
    public final android.widget.TextView paymentAgreementDesc;

    /**
     * Public, so a binding can be built from views the caller holds; keep this parameter order,
     * because the TextView and ImageView parameters could be swapped without a compile error.
     */
    public DialogRetainCancelPayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView imgClose, @NonNull android.widget.ImageView imgBackground, @NonNull androidx.appcompat.widget.AppCompatTextView priceText, @NonNull android.widget.TextView txtOriginalPrice, @NonNull android.widget.TextView txtOriginalPriceSecond, @NonNull androidx.constraintlayout.widget.ConstraintLayout txtPay, @NonNull android.widget.TextView txtButton, @NonNull android.widget.LinearLayout agreementLayout, @NonNull android.widget.ImageView agreementCheck, @NonNull android.widget.TextView paymentAgreement, @NonNull android.widget.TextView paymentAgreementDesc) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgBackground = imgBackground;
        this.priceText = priceText;
        this.txtOriginalPrice = txtOriginalPrice;
        this.txtOriginalPriceSecond = txtOriginalPriceSecond;
        this.txtPay = txtPay;
        this.txtButton = txtButton;
        this.agreementLayout = agreementLayout;
        this.agreementCheck = agreementCheck;
        this.paymentAgreement = paymentAgreement;
        this.paymentAgreementDesc = paymentAgreementDesc;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRetainCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetainCancelPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout params; attaching is
        // done by addView below.
        View root = inflater.inflate(R.layout.dialog_retain_cancel_pay, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetainCancelPayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id naming the first absent view, and the
        // remaining lookups are skipped.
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
            id = R.id.price_text;
            androidx.appcompat.widget.AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.txt_original_price;
            android.widget.TextView txtOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtOriginalPrice == null) {
                break missingId;
            }
            id = R.id.txt_original_price_second;
            android.widget.TextView txtOriginalPriceSecond = ViewBindings.findChildViewById(rootView, id);
            if (txtOriginalPriceSecond == null) {
                break missingId;
            }
            // For example, if txt_pay is missing, five lookups have passed, id is R.id.txt_pay at
            // the break, and the five ids after it are not checked.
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
            id = R.id.agreement_layout;
            android.widget.LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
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
            // The cast runs only after every lookup succeeds, and it throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogRetainCancelPayBinding((android.widget.LinearLayout) rootView, imgClose, imgBackground, priceText, txtOriginalPrice, txtOriginalPriceSecond, txtPay, txtButton, agreementLayout, agreementCheck, paymentAgreement, paymentAgreementDesc);
        }
        // getResourceName turns the int id into a package:type/name string, so in the example
        // above the message ends in id/txt_pay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
