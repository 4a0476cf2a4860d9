/*
 * Binds the activity_effect_entrance layout to typed fields. inflate creates the tree, and bind
 * resolves five children from it by ID: three image views, a ViewPager2 and a title container. A
 * missing child makes bind throw a NullPointerException that names it, so a returned binding
 * always has every field set.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_effect_entrance
 */
public final class ActivityEffectEntranceBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tab_effect_avatar
     */
    @NonNull
    public final ImageView tabEffectAvatar;

    /**
     * A view for resource R.id.iv_close
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.title_layout_image
     */
    @NonNull
    public final ImageView titleLayoutImage;

    /**
     * A view for resource R.id.title_layout
     */
    @NonNull
    public final View titleLayout;

    /**
     * Assigns each argument to its field. No null checks happen here, unlike in bind.
     */
    public ActivityEffectEntranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabEffectAvatar, @NonNull ImageView ivClose, @NonNull ViewPager2 viewPager, @NonNull ImageView titleLayoutImage, @NonNull View titleLayout) {
        this.rootView = rootView;
        this.tabEffectAvatar = tabEffectAvatar;
        this.ivClose = ivClose;
        this.viewPager = viewPager;
        this.titleLayoutImage = titleLayoutImage;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as a LinearLayout, matching the cast in bind.
        return rootView;
    }

    @NonNull
    public static ActivityEffectEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEffectEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back for bind; attaching, if asked for,
        // follows.
        View root = inflater.inflate(R.layout.activity_effect_entrance, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEffectEntranceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was not found;
        // only the first missing one is reported.
        missingId: {
            id = R.id.tab_effect_avatar;
            ImageView tabEffectAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tabEffectAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.title_layout_image;
            // title_layout_image is checked before title_layout, so if both are missing the
            // message names title_layout_image.
            ImageView titleLayoutImage = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutImage == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a LinearLayout.
            return new ActivityEffectEntranceBinding((LinearLayout) rootView, tabEffectAvatar, ivClose, viewPager, titleLayoutImage, titleLayout);
        }
        // Builds the full resource name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
