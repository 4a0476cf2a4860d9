package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.retain_image
     */
    @NonNull
    public final ImageView retainImage;

    /**
     * A view for resource R.id.ali_pay_layout
     */
    @NonNull
    public final View aliPayLayout;

    /**
     * A view for resource R.id.wx_pay_layout
     */
    @NonNull
    public final View wxPayLayout;

    public XpopupVipCenterDiscountRetainBinding(@NonNull LinearLayout rootView, @NonNull ImageView retainImage, @NonNull View aliPayLayout, @NonNull View wxPayLayout) {
        this.rootView = rootView;
        this.retainImage = retainImage;
        this.aliPayLayout = aliPayLayout;
        this.wxPayLayout = wxPayLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_vip_center_discount_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupVipCenterDiscountRetainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.retain_image;
            ImageView retainImage = ViewBindings.findChildViewById(rootView, id);
            if (retainImage == null) {
                break missingId;
            }

            id = R.id.ali_pay_layout;
            View aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }

            id = R.id.wx_pay_layout;
            View wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }

            return new XpopupVipCenterDiscountRetainBinding((LinearLayout) rootView, retainImage, aliPayLayout, wxPayLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
