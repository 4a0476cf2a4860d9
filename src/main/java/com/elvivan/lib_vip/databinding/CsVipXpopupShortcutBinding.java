/*
 * Binds the cs_vip_xpopup_shortcut layout. inflate builds it, and bind resolves twelve required
 * children under a LinearLayout root. These are the close and main images; three text views for
 * minutes, seconds and milliseconds; four text views whose ids end in pay_layout; the start_pay
 * view; a check image; and an AppCompatTextView for agreement content. Lookups run in that order
 * and stop at the first missing id, which is reported by a NullPointerException; otherwise each
 * field is set once in the constructor.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/** A view binding for resource R.layout.cs_vip_xpopup_shortcut */
public final class CsVipXpopupShortcutBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView xpopupClose;

    @NonNull
    public final android.widget.ImageView xpopupImage;

    /**
     * Minutes, seconds and milliseconds each have their own TextView, so showing a time means
     * setting all three separately.
     */
    @NonNull
    public final android.widget.TextView tvMinute;

    @NonNull
    public final android.widget.TextView tvSecond;

    @NonNull
    public final android.widget.TextView tvMillisecond;

    /**
     * Declared as TextView although the id ends in layout; the lookup in bind is typed to
     * TextView, so a view of another class under that id fails with ClassCastException.
     */
    @NonNull
    public final android.widget.TextView aliPayLayout;

    @NonNull
    public final android.widget.TextView wxPayLayout;

    /**
     * The single_ pair is bound alongside ali_pay_layout and wx_pay_layout under its own ids, and
     * all four must exist in the layout.
     */
    @NonNull
    public final android.widget.TextView singleAliPayLayout;

    @NonNull
    public final android.widget.TextView singleWxPayLayout;

    @NonNull
    public final android.widget.TextView startPay;

    @NonNull
    public final android.widget.ImageView checkedView;

    /**
     * AppCompatTextView rather than TextView, so the view under agreement_content must be that
     * class or a subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agreementContent;

    /**
     * Stores the views in lookup order; nothing here checks them against the root.
     */
    public CsVipXpopupShortcutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView xpopupClose, @NonNull android.widget.ImageView xpopupImage, @NonNull android.widget.TextView tvMinute, @NonNull android.widget.TextView tvSecond, @NonNull android.widget.TextView tvMillisecond, @NonNull android.widget.TextView aliPayLayout, @NonNull android.widget.TextView wxPayLayout, @NonNull android.widget.TextView singleAliPayLayout, @NonNull android.widget.TextView singleWxPayLayout, @NonNull android.widget.TextView startPay, @NonNull android.widget.ImageView checkedView, @NonNull androidx.appcompat.widget.AppCompatTextView agreementContent) {
        this.rootView = rootView;
        this.xpopupClose = xpopupClose;
        this.xpopupImage = xpopupImage;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvMillisecond = tvMillisecond;
        this.aliPayLayout = aliPayLayout;
        this.wxPayLayout = wxPayLayout;
        this.singleAliPayLayout = singleAliPayLayout;
        this.singleWxPayLayout = singleWxPayLayout;
        this.startPay = startPay;
        this.checkedView = checkedView;
        this.agreementContent = agreementContent;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; a true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.cs_vip_xpopup_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsVipXpopupShortcutBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so after a break it holds the first of the twelve ids
        // that was not found.
        int id;
        missingId: {
            id = R.id.xpopup_close;
            android.widget.ImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
                break missingId;
            }
            id = R.id.xpopup_image;
            android.widget.ImageView xpopupImage = ViewBindings.findChildViewById(rootView, id);
            if (xpopupImage == null) {
                break missingId;
            }
            id = R.id.tv_minute;
            android.widget.TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }
            id = R.id.tv_second;
            android.widget.TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }
            id = R.id.tv_millisecond;
            android.widget.TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
            if (tvMillisecond == null) {
                break missingId;
            }
            id = R.id.ali_pay_layout;
            android.widget.TextView aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }
            id = R.id.wx_pay_layout;
            android.widget.TextView wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }
            id = R.id.single_ali_pay_layout;
            android.widget.TextView singleAliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleAliPayLayout == null) {
                break missingId;
            }
            id = R.id.single_wx_pay_layout;
            android.widget.TextView singleWxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleWxPayLayout == null) {
                break missingId;
            }
            id = R.id.start_pay;
            android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }
            // Lookup order decides only which id gets reported: with both checkedView and
            // agreement_content missing, the message names checkedView.
            id = R.id.checkedView;
            android.widget.ImageView checkedView = ViewBindings.findChildViewById(rootView, id);
            if (checkedView == null) {
                break missingId;
            }
            id = R.id.agreement_content;
            androidx.appcompat.widget.AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
            if (agreementContent == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new CsVipXpopupShortcutBinding((android.widget.LinearLayout) rootView, xpopupClose, xpopupImage, tvMinute, tvSecond, tvMillisecond, aliPayLayout, wxPayLayout, singleAliPayLayout, singleWxPayLayout, startPay, checkedView, agreementContent);
        }
        // Example: if tv_second is missing, the lookups for xpopup_close, xpopup_image and
        // tv_minute succeed, id is R.id.tv_second, and getResourceName gives a name of the form
        // package:id/tv_second for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
