/*
 * Binds the activity_remake_reloading layout to a root LinearLayout, an ImageView for the cover, a
 * TextView for the title and a TextView for the remake button. The inflate overloads build the
 * tree and call bind, which looks up iv_cover, tv_title and btn_remake in that order. A missing
 * view ends binding with an exception naming its ID, so a binding from bind has all four fields
 * set.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_remake_reloading
 */
public final class ActivityRemakeReloadingBinding implements ViewBinding {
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
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.btn_remake
     */
    @NonNull
    public final TextView btnRemake;

    /**
     * Assigns the views without validation; only a binding created through bind is sure to have
     * them all.
     */
    public ActivityRemakeReloadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView btnRemake) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.btnRemake = btnRemake;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRemakeReloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment, so the root has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRemakeReloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call and done by addView below when requested.
        View root = inflater.inflate(R.layout.activity_remake_reloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRemakeReloadingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so the break leaves it on the failed view. If iv_cover
        // exists but tv_title does not, the error names tv_title and btn_remake is never looked
        // up.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.btn_remake;
            TextView btnRemake = ViewBindings.findChildViewById(rootView, id);
            if (btnRemake == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new ActivityRemakeReloadingBinding((LinearLayout) rootView, ivCover, tvTitle, btnRemake);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
