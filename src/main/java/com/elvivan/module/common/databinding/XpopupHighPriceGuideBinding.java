/*
 * Binds the xpopup_high_price_guide layout under a LinearLayout root. It holds three pay TextViews
 * (start pay, year card and lifetime card), a close view, two LinearLayout option rows each with
 * its own check view, and a guide ImageView. inflate creates the tree and passes it to bind, which
 * resolves the nine ids in a fixed order and returns the holder only when all are found. On the
 * first absent id it throws a NullPointerException carrying that id's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_high_price_guide.
 */
public final class XpopupHighPriceGuideBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView startPay;

    @NonNull
    public final TextView startPayYearCard;

    /**
     * A plain View, so the close control can be any widget type in the layout.
     */
    @NonNull
    public final View xpopupClose;

    /**
     * Typed as LinearLayout rather than View, so callers get ViewGroup methods on it without a
     * cast.
     */
    @NonNull
    public final LinearLayout wxPayLayout;

    @NonNull
    public final LinearLayout aliPayLayout;

    @NonNull
    public final TextView startPayLifetimeCard;

    /**
     * This class holds no selection state; it only exposes the two check views.
     */
    @NonNull
    public final View wxPayCheck;

    @NonNull
    public final View aliPayCheck;

    @NonNull
    public final ImageView guideImage;

    /**
     * Private; only bind calls it, passing the nine views in the same order it looked them up.
     */
    private XpopupHighPriceGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView startPay, @NonNull TextView startPayYearCard, @NonNull View xpopupClose, @NonNull LinearLayout wxPayLayout, @NonNull LinearLayout aliPayLayout, @NonNull TextView startPayLifetimeCard, @NonNull View wxPayCheck, @NonNull View aliPayCheck, @NonNull ImageView guideImage) {
        this.rootView = rootView;
        this.startPay = startPay;
        this.startPayYearCard = startPayYearCard;
        this.xpopupClose = xpopupClose;
        this.wxPayLayout = wxPayLayout;
        this.aliPayLayout = aliPayLayout;
        this.startPayLifetimeCard = startPayLifetimeCard;
        this.wxPayCheck = wxPayCheck;
        this.aliPayCheck = aliPayCheck;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupHighPriceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupHighPriceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent for layout params only. Because of the explicit addView below,
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_high_price_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupHighPriceGuideBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the error names it. If wx_pay_check and
        // guide_image are both absent, the message names wx_pay_check, because the block breaks
        // before guide_image is tried.
        int id;
        missingId: {
            id = R.id.start_pay;
            TextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            id = R.id.start_pay_year_card;
            TextView startPayYearCard = ViewBindings.findChildViewById(rootView, id);
            if (startPayYearCard == null) {
                break missingId;
            }

            id = R.id.xpopup_close;
            View xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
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

            id = R.id.start_pay_lifetime_card;
            TextView startPayLifetimeCard = ViewBindings.findChildViewById(rootView, id);
            if (startPayLifetimeCard == null) {
                break missingId;
            }

            id = R.id.wx_pay_check;
            View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (wxPayCheck == null) {
                break missingId;
            }

            id = R.id.ali_pay_check;
            View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (aliPayCheck == null) {
                break missingId;
            }

            id = R.id.guide_image;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout. Otherwise
            // ClassCastException is thrown here, even though every child was found.
            return new XpopupHighPriceGuideBinding((LinearLayout) rootView, startPay, startPayYearCard, xpopupClose, wxPayLayout, aliPayLayout, startPayLifetimeCard, wxPayCheck, aliPayCheck, guideImage);
        }
        // Reached only through a break from the block above, whose return is its only other exit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
