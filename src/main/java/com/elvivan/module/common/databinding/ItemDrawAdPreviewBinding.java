/*
 * Binds the item_draw_ad_preview layout, which has nine required children: a video view, two
 * ImageViews, an ad FrameLayout, a title area with its TextView, a RecyclerView and two TextViews
 * used as buttons. Inflation produces the LinearLayout root, and bind resolves the nine IDs in a
 * fixed order. The binding is built only when every lookup succeeds. The first absent ID stops the
 * search and is reported through a NullPointerException, so later views are never looked up in
 * that case.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.item_draw_ad_preview
 */
public final class ItemDrawAdPreviewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final View videoView;

    /**
     * A view for resource R.id.video_collection
     */
    @NonNull
    public final ImageView videoCollection;

    /**
     * A view for resource R.id.ad_container
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * A view for resource R.id.title_layout
     */
    @NonNull
    public final View titleLayout;

    /**
     * A view for resource R.id.title_text
     */
    @NonNull
    public final TextView titleText;

    /**
     * A view for resource R.id.item_image_view
     */
    @NonNull
    public final ImageView itemImageView;

    /**
     * A view for resource R.id.face_recycler_view
     */
    @NonNull
    public final RecyclerView faceRecyclerView;

    /**
     * A view for resource R.id.add_button
     */
    @NonNull
    public final TextView addButton;

    /**
     * A view for resource R.id.action_button
     */
    @NonNull
    public final TextView actionButton;

    /**
     * Takes the root and the nine children in the same order bind finds them. Fields are assigned
     * without checks, so a caller that skips bind has to supply views from this layout itself.
     */
    public ItemDrawAdPreviewBinding(@NonNull LinearLayout rootView, @NonNull View videoView, @NonNull ImageView videoCollection, @NonNull FrameLayout adContainer, @NonNull View titleLayout, @NonNull TextView titleText, @NonNull ImageView itemImageView, @NonNull RecyclerView faceRecyclerView, @NonNull TextView addButton, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.videoCollection = videoCollection;
        this.adContainer = adContainer;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.itemImageView = itemImageView;
        this.faceRecyclerView = faceRecyclerView;
        this.addButton = addButton;
        this.actionButton = actionButton;
    }

    /**
     * Returns the LinearLayout root, narrowing the View type declared by ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): there are no parent layout params and no
     * attaching.
     */
    @NonNull
    public static ItemDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach set to false lets the root take the parent's layout
        // params. Attaching is then done only by the addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_draw_ad_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawAdPreviewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; its value at the moment of the break is the one
        // reported.
        int id;
        missingId: {
            // This order decides which ID is reported when several are missing. For example, if
            // both title_text and add_button are absent, title_text is checked first and is the
            // one named.
            id = R.id.video_view;
            View videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.video_collection;
            ImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
            if (videoCollection == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.item_image_view;
            ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            // Each typed lookup assumes the layout uses that class for the ID, because the generic
            // result is cast when it is assigned here.
            id = R.id.face_recycler_view;
            RecyclerView faceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (faceRecyclerView == null) {
                break missingId;
            }

            id = R.id.add_button;
            TextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new ItemDrawAdPreviewBinding((LinearLayout) rootView, videoView, videoCollection, adContainer, titleLayout, titleText, itemImageView, faceRecyclerView, addButton, actionButton);
        }
        // If action_button alone is missing, id equals R.id.action_button here, and the message is
        // the fixed prefix followed by that resource's package:id/action_button name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
