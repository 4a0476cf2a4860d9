/*
 * Binds the xpopup_iaa_vip_open_remind layout under a LinearLayout root: three ImageViews
 * (watch-ad, back image and vip-center) and two TextViews (remind text and start-use). inflate
 * builds the tree and calls bind, which resolves the five ids in order and only then constructs
 * the holder. If any id is not found under the root, it throws a NullPointerException naming the
 * first one missing.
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
 * Typed handles to the views of xpopup_iaa_vip_open_remind.
 */
public final class XpopupIaaVipOpenRemindBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The layout view with id start_watch_ad must be an ImageView or a subclass, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView startWatchAd;

    @NonNull
    public final ImageView vipBackImage;

    @NonNull
    public final ImageView startVipCenter;

    @NonNull
    public final TextView remindText;

    @NonNull
    public final TextView startUse;

    /**
     * Private; every instance comes from bind, so all five fields are non-null once built.
     */
    private XpopupIaaVipOpenRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView startWatchAd, @NonNull ImageView vipBackImage, @NonNull ImageView startVipCenter, @NonNull TextView remindText, @NonNull TextView startUse) {
        this.rootView = rootView;
        this.startWatchAd = startWatchAd;
        this.vipBackImage = vipBackImage;
        this.startVipCenter = startVipCenter;
        this.remindText = remindText;
        this.startUse = startUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params, and attachment is done only in the branch below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_iaa_vip_open_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupIaaVipOpenRemindBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup. If vip_back_image is missing, the block breaks with id
        // set to it, and start_vip_center, remind_text and start_use are never searched.
        int id;
        missingId: {
            id = R.id.start_watch_ad;
            ImageView startWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (startWatchAd == null) {
                break missingId;
            }

            id = R.id.vip_back_image;
            ImageView vipBackImage = ViewBindings.findChildViewById(rootView, id);
            if (vipBackImage == null) {
                break missingId;
            }

            id = R.id.start_vip_center;
            ImageView startVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }

            id = R.id.remind_text;
            TextView remindText = ViewBindings.findChildViewById(rootView, id);
            if (remindText == null) {
                break missingId;
            }

            id = R.id.start_use;
            TextView startUse = ViewBindings.findChildViewById(rootView, id);
            if (startUse == null) {
                break missingId;
            }

            return new XpopupIaaVipOpenRemindBinding((LinearLayout) rootView, startWatchAd, vipBackImage, startVipCenter, remindText, startUse);
        }
        // getResourceName renders the id in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
