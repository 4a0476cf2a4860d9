/*
 * Wraps the views of the xpopup_first_share layout: four plain views, a target image and a tip
 * text. Inflation and lookup are split, so the inflate overloads only create the layout and
 * delegate to bind. bind requires all six children and fails on the first that cannot be found.
 */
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
 * A view binding for resource R.layout.xpopup_first_share
 */
public final class XpopupFirstShareBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_close
     */
    @NonNull
    public final View ivClose;

    /**
     * A view for resource R.id.tv_share
     */
    @NonNull
    public final View tvShare;

    /**
     * A view for resource R.id.tv_view_detail
     */
    @NonNull
    public final View tvViewDetail;

    /**
     * A view for resource R.id.iv_share
     */
    @NonNull
    public final View ivShare;

    /**
     * A view for resource R.id.img_target
     */
    @NonNull
    public final ImageView imgTarget;

    /**
     * A view for resource R.id.tv_tip
     */
    @NonNull
    public final TextView tvTip;

    /**
     * Performs no lookups of its own; every argument is kept as given, and rootView becomes what
     * getRoot returns.
     */
    public XpopupFirstShareBinding(@NonNull LinearLayout rootView, @NonNull View ivClose, @NonNull View tvShare, @NonNull View tvViewDetail, @NonNull View ivShare, @NonNull ImageView imgTarget, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvShare = tvShare;
        this.tvViewDetail = tvViewDetail;
        this.ivShare = ivShare;
        this.imgTarget = imgTarget;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupFirstShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // its size attributes stay unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupFirstShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because with true the
        // inflater would return the parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.xpopup_first_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupFirstShareBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup; a break leaves it at the failing id, which the
        // lines after the block turn into the exception message.
        missingId: {
            id = R.id.iv_close;
            View ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_share;
            View tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_view_detail;
            View tvViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDetail == null) {
                break missingId;
            }

            id = R.id.iv_share;
            View ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.img_target;
            // Typed as ImageView, so a view with this id of any other class throws
            // ClassCastException at this assignment.
            ImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
            if (imgTarget == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must be a LinearLayout or the
            // cast throws.
            return new XpopupFirstShareBinding((LinearLayout) rootView, ivClose, tvShare, tvViewDetail, ivShare, imgTarget, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, for example ending in id/tv_tip when only the tip
        // text is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
