/*
 * Holds typed references into the item_count_mode_layout layout: an ImageView cover, a TextView
 * name and two children exposed only as View, all under a LinearLayout root. bind locates them in
 * the order iv_cover, tv_name, iv_check, iv_selected and stops at the first one missing, throwing
 * with its resource name. Both inflate overloads create the tree and go through bind, so a
 * returned binding always has all four fields set.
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
 * A view binding for resource R.layout.item_count_mode_layout
 */
public final class ItemCountModeLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_cover
     */
    @NonNull
    public final ImageView ivCover;

    /**
     * A view for resource R.id.tv_name
     */
    @NonNull
    public final TextView tvName;

    /**
     * A view for resource R.id.iv_check
     */
    @NonNull
    public final View ivCheck;

    /**
     * A view for resource R.id.iv_selected
     */
    @NonNull
    public final View ivSelected;

    /**
     * Takes the four views as given without validating them.
     */
    public ItemCountModeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull View ivCheck, @NonNull View ivSelected) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.ivCheck = ivCheck;
        this.ivSelected = ivSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent but not attached, so parent only shapes its layout
        // parameters.
        View root = inflater.inflate(R.layout.item_count_mode_layout, parent, false);
        // parent must be non-null here, since it receives the root through addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountModeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id naming the view just searched for, which the
        // message after the block depends on.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.iv_check;
            View ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // Example: with iv_check present but iv_selected absent, this is the lookup that
            // breaks, and the message names R.id.iv_selected.
            id = R.id.iv_selected;
            View ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            return new ItemCountModeLayoutBinding((LinearLayout) rootView, ivCover, tvName, ivCheck, ivSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
