/*
 * Holds the views of the activity_patchwork layout: a back ImageView and a title, a single image,
 * two LinearLayouts (double_layout and hor_layout), two image pairs (zhengmian and fanmian,
 * hor_image_1 and hor_image_2) with a close ImageView per image, and six TextView actions. inflate
 * creates the view tree, and bind finds the nineteen children by id under the root and passes them
 * all to the constructor. A missing child makes bind throw, so bind never returns a binding with a
 * view left null.
 */
package com.elvivan.picedit.databinding;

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

import com.elvivan.picedit.R;

/**
 * A view binding for resource R.layout.activity_patchwork
 */
public final class ActivityPatchworkBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_back
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.signle_license_image
     */
    @NonNull
    public final ImageView signleLicenseImage;

    /**
     * A view for resource R.id.double_layout
     */
    @NonNull
    public final LinearLayout doubleLayout;

    /**
     * A view for resource R.id.zhengmian
     */
    @NonNull
    public final ImageView zhengmian;

    /**
     * A view for resource R.id.zhengmian_close
     */
    @NonNull
    public final ImageView zhengmianClose;

    /**
     * A view for resource R.id.fanmian
     */
    @NonNull
    public final ImageView fanmian;

    /**
     * A view for resource R.id.fanmian_close
     */
    @NonNull
    public final ImageView fanmianClose;

    /**
     * A view for resource R.id.hor_layout
     */
    @NonNull
    public final LinearLayout horLayout;

    /**
     * A view for resource R.id.hor_image_1
     */
    @NonNull
    public final ImageView horImage1;

    /**
     * A view for resource R.id.hor_image_close_1
     */
    @NonNull
    public final ImageView horImageClose1;

    /**
     * A view for resource R.id.hor_image_2
     */
    @NonNull
    public final ImageView horImage2;

    /**
     * A view for resource R.id.hor_image_close_2
     */
    @NonNull
    public final ImageView horImageClose2;

    /**
     * A view for resource R.id.cropimage
     */
    @NonNull
    public final TextView cropimage;

    /**
     * A view for resource R.id.imagefilter
     */
    @NonNull
    public final TextView imagefilter;

    /**
     * A view for resource R.id.toWrod
     */
    @NonNull
    public final TextView toWrod;

    /**
     * A view for resource R.id.toPdf
     */
    @NonNull
    public final TextView toPdf;

    /**
     * A view for resource R.id.toImage
     */
    @NonNull
    public final TextView toImage;

    /**
     * A view for resource R.id.complite
     */
    @NonNull
    public final TextView complite;

    /**
     * The constructor checks nothing and stores each view as given; bind only reaches it after all
     * nineteen lookups found their views, so a binding from bind has every field filled.
     */
    public ActivityPatchworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView signleLicenseImage, @NonNull LinearLayout doubleLayout, @NonNull ImageView zhengmian, @NonNull ImageView zhengmianClose, @NonNull ImageView fanmian, @NonNull ImageView fanmianClose, @NonNull LinearLayout horLayout, @NonNull ImageView horImage1, @NonNull ImageView horImageClose1, @NonNull ImageView horImage2, @NonNull ImageView horImageClose2, @NonNull TextView cropimage, @NonNull TextView imagefilter, @NonNull TextView toWrod, @NonNull TextView toPdf, @NonNull TextView toImage, @NonNull TextView complite) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.signleLicenseImage = signleLicenseImage;
        this.doubleLayout = doubleLayout;
        this.zhengmian = zhengmian;
        this.zhengmianClose = zhengmianClose;
        this.fanmian = fanmian;
        this.fanmianClose = fanmianClose;
        this.horLayout = horLayout;
        this.horImage1 = horImage1;
        this.horImageClose1 = horImageClose1;
        this.horImage2 = horImage2;
        this.horImageClose2 = horImageClose2;
        this.cropimage = cropimage;
        this.imagefilter = imagefilter;
        this.toWrod = toWrod;
        this.toPdf = toPdf;
        this.toImage = toImage;
        this.complite = complite;
    }

    /**
     * The root is the inflated layout itself, never the parent given to inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPatchworkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, so its own layout_
        // attributes are ignored until it is added somewhere with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPatchworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than
        // parent; parent still supplies the root's layout params, and attaching is then done by
        // hand. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_patchwork, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and builds the binding only if all are
     * present; the order matters for errors, since only the first missing id is reported, e.g.
     * with tv_title and toPdf both absent the message names tv_title.
     */
    @NonNull
    public static ActivityPatchworkBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails and control breaks out, id still holds
        // the id that was not found.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // below; the return inside it is reached only when all nineteen checks pass.
        missingId: {
            id = R.id.iv_back;
            // findChildViewById gives null when no view with this id is found under rootView, and
            // that null is the only failure each check below reacts to.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.signle_license_image;
            ImageView signleLicenseImage = ViewBindings.findChildViewById(rootView, id);
            if (signleLicenseImage == null) {
                break missingId;
            }

            // double_layout and hor_layout are required too, even though their image views get
            // fields of their own, so either container missing stops the bind.
            id = R.id.double_layout;
            LinearLayout doubleLayout = ViewBindings.findChildViewById(rootView, id);
            if (doubleLayout == null) {
                break missingId;
            }

            id = R.id.zhengmian;
            ImageView zhengmian = ViewBindings.findChildViewById(rootView, id);
            if (zhengmian == null) {
                break missingId;
            }

            id = R.id.zhengmian_close;
            ImageView zhengmianClose = ViewBindings.findChildViewById(rootView, id);
            if (zhengmianClose == null) {
                break missingId;
            }

            id = R.id.fanmian;
            ImageView fanmian = ViewBindings.findChildViewById(rootView, id);
            if (fanmian == null) {
                break missingId;
            }

            id = R.id.fanmian_close;
            ImageView fanmianClose = ViewBindings.findChildViewById(rootView, id);
            if (fanmianClose == null) {
                break missingId;
            }

            id = R.id.hor_layout;
            LinearLayout horLayout = ViewBindings.findChildViewById(rootView, id);
            if (horLayout == null) {
                break missingId;
            }

            id = R.id.hor_image_1;
            ImageView horImage1 = ViewBindings.findChildViewById(rootView, id);
            if (horImage1 == null) {
                break missingId;
            }

            id = R.id.hor_image_close_1;
            ImageView horImageClose1 = ViewBindings.findChildViewById(rootView, id);
            if (horImageClose1 == null) {
                break missingId;
            }

            id = R.id.hor_image_2;
            ImageView horImage2 = ViewBindings.findChildViewById(rootView, id);
            if (horImage2 == null) {
                break missingId;
            }

            id = R.id.hor_image_close_2;
            ImageView horImageClose2 = ViewBindings.findChildViewById(rootView, id);
            if (horImageClose2 == null) {
                break missingId;
            }

            id = R.id.cropimage;
            TextView cropimage = ViewBindings.findChildViewById(rootView, id);
            if (cropimage == null) {
                break missingId;
            }

            id = R.id.imagefilter;
            TextView imagefilter = ViewBindings.findChildViewById(rootView, id);
            if (imagefilter == null) {
                break missingId;
            }

            id = R.id.toWrod;
            TextView toWrod = ViewBindings.findChildViewById(rootView, id);
            if (toWrod == null) {
                break missingId;
            }

            id = R.id.toPdf;
            TextView toPdf = ViewBindings.findChildViewById(rootView, id);
            if (toPdf == null) {
                break missingId;
            }

            id = R.id.toImage;
            TextView toImage = ViewBindings.findChildViewById(rootView, id);
            if (toImage == null) {
                break missingId;
            }

            id = R.id.complite;
            TextView complite = ViewBindings.findChildViewById(rootView, id);
            if (complite == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; another root type throws
            // ClassCastException here rather than the missing-id error.
            return new ActivityPatchworkBinding((LinearLayout) rootView, ivBack, tvTitle, signleLicenseImage, doubleLayout, zhengmian, zhengmianClose, fanmian, fanmianClose, horLayout, horImage1, horImageClose1, horImage2, horImageClose2, cropimage, imagefilter, toWrod, toPdf, toImage, complite);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the absent view, e.g. a name ending in id/tv_title when tv_title is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches it, so the exception reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
