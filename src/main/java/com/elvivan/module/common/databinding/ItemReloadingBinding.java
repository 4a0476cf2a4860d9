/*
 * Holds typed references to the views of the item_reloading layout: a LinearLayout root plus a
 * cover image, title text, free and lock tag views, a second image and title text, and free and
 * lock badge images. Callers get an instance through inflate, which builds the view tree from the
 * layout resource and hands it to bind, or they call bind directly on a tree they already have.
 * bind looks up each child by ID in a fixed order and constructs the object only when every one is
 * present, so all fields are non-null after construction.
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
 * A view binding for resource R.layout.item_reloading
 */
public final class ItemReloadingBinding implements ViewBinding {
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
     * A view for resource R.id.free_tag
     */
    @NonNull
    public final View freeTag;

    /**
     * A view for resource R.id.lock_tag
     */
    @NonNull
    public final View lockTag;

    /**
     * A view for resource R.id.image
     */
    @NonNull
    public final ImageView image;

    /**
     * A view for resource R.id.title_text
     */
    @NonNull
    public final TextView titleText;

    /**
     * A view for resource R.id.free_badge
     */
    @NonNull
    public final ImageView freeBadge;

    /**
     * A view for resource R.id.lock_badge
     */
    @NonNull
    public final ImageView lockBadge;

    /**
     * Stores the views as given without checking them; bind is the path that makes sure each one
     * came from the same tree and is non-null.
     */
    public ItemReloadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvTitle, @NonNull View freeTag, @NonNull View lockTag, @NonNull ImageView image, @NonNull TextView titleText, @NonNull ImageView freeBadge, @NonNull ImageView lockBadge) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.freeTag = freeTag;
        this.lockTag = lockTag;
        this.image = image;
        this.titleText = titleText;
        this.freeBadge = freeBadge;
        this.lockBadge = lockBadge;
    }

    /**
     * Returns the LinearLayout that bind cast from the view it was given, which is the view
     * callers add to a parent or hand to a list holder.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a container, so the
     * caller must attach it later.
     */
    @NonNull
    public static ItemReloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false, so the inflater uses parent only to build layout
     * params for the root; attaching, when asked, is done here by addView before binding. Binding
     * works on the root whether or not it is attached, since lookups only walk the root's own
     * descendants.
     */
    @NonNull
    public static ItemReloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; it is set before each lookup so that when the block is
        // left early it still names the view that was not found.
        int id;
        // Each lookup that returns null breaks out of this labeled block to the error path below;
        // reaching the return means all eight views were found. A view found with the wrong class
        // fails with ClassCastException at its assignment instead of breaking.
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

            id = R.id.free_tag;
            View freeTag = ViewBindings.findChildViewById(rootView, id);
            if (freeTag == null) {
                break missingId;
            }

            id = R.id.lock_tag;
            View lockTag = ViewBindings.findChildViewById(rootView, id);
            if (lockTag == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.free_badge;
            ImageView freeBadge = ViewBindings.findChildViewById(rootView, id);
            if (freeBadge == null) {
                break missingId;
            }

            id = R.id.lock_badge;
            ImageView lockBadge = ViewBindings.findChildViewById(rootView, id);
            if (lockBadge == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemReloadingBinding((LinearLayout) rootView, ivCover, tvTitle, freeTag, lockTag, image, titleText, freeBadge, lockBadge);
        }
        // Turns the numeric ID into its full resource name, for example a package-qualified name
        // ending in id/tv_title when that lookup failed, so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
