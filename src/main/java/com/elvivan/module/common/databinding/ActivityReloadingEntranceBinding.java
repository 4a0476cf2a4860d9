/*
 * Binds the activity_reloading_entrance layout, exposing seven required children: five image
 * views, a ViewPager2 and a title container. inflate builds the tree and hands its root to bind.
 * bind checks each ID in turn and either returns a fully set holder or throws a
 * NullPointerException naming the first ID it could not find. The holder keeps only final
 * references into that tree.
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
 * A view binding for resource R.layout.activity_reloading_entrance
 */
public final class ActivityReloadingEntranceBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tab_video_face
     */
    @NonNull
    public final ImageView tabVideoFace;

    /**
     * A view for resource R.id.tab_picture_singing
     */
    @NonNull
    public final ImageView tabPictureSinging;

    /**
     * A view for resource R.id.tab_picture_face
     */
    @NonNull
    public final ImageView tabPictureFace;

    /**
     * A view for resource R.id.iv_close
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * A view for resource R.id.vp
     */
    @NonNull
    public final ViewPager2 vp;

    /**
     * A view for resource R.id.title_layout
     */
    @NonNull
    public final View titleLayout;

    /**
     * A view for resource R.id.title_layout_image
     */
    @NonNull
    public final ImageView titleLayoutImage;

    /**
     * Stores all eight references without checks. Several parameters share the ImageView type, so
     * their order must match the fields.
     */
    public ActivityReloadingEntranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabVideoFace, @NonNull ImageView tabPictureSinging, @NonNull ImageView tabPictureFace, @NonNull ImageView ivClose, @NonNull ViewPager2 vp, @NonNull View titleLayout, @NonNull ImageView titleLayoutImage) {
        this.rootView = rootView;
        this.tabVideoFace = tabVideoFace;
        this.tabPictureSinging = tabPictureSinging;
        this.tabPictureFace = tabPictureFace;
        this.ivClose = ivClose;
        this.vp = vp;
        this.titleLayout = titleLayout;
        this.titleLayoutImage = titleLayoutImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root as the LinearLayout that bind cast it to.
        return rootView;
    }

    @NonNull
    public static ActivityReloadingEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; the parent only provides
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_reloading_entrance, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if asked to attach without a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingEntranceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the ID of the first missing
        // view.
        missingId: {
            id = R.id.tab_video_face;
            ImageView tabVideoFace = ViewBindings.findChildViewById(rootView, id);
            if (tabVideoFace == null) {
                break missingId;
            }

            id = R.id.tab_picture_singing;
            ImageView tabPictureSinging = ViewBindings.findChildViewById(rootView, id);
            if (tabPictureSinging == null) {
                break missingId;
            }

            id = R.id.tab_picture_face;
            ImageView tabPictureFace = ViewBindings.findChildViewById(rootView, id);
            if (tabPictureFace == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.vp;
            // The result is cast to ViewPager2 on assignment. A view of another class under this
            // ID throws ClassCastException rather than the missing-ID error.
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Here title_layout is checked before title_layout_image, the reverse of the effect
            // entrance binding, so a layout missing both reports title_layout.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_layout_image;
            ImageView titleLayoutImage = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutImage == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a LinearLayout.
            return new ActivityReloadingEntranceBinding((LinearLayout) rootView, tabVideoFace, tabPictureSinging, tabPictureFace, ivClose, vp, titleLayout, titleLayoutImage);
        }
        // Turns the failed ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
