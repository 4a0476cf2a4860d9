/*
 * Binds the item_reloading_video_preview layout: a title row with back button, title text and
 * video_collection image, a VideoView from the module's own widget package, a face RecyclerView,
 * an add button and an action button text. It has the same shape as the picture preview binding,
 * except that the main content view is the VideoView rather than an ImageView. inflate produces
 * the tree from the layout resource and delegates to bind, which resolves each child by ID and
 * builds the object only when all eight exist. No playback or list setup happens here; the fields
 * only expose the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * A view binding for resource R.layout.item_reloading_video_preview
 */
public final class ItemReloadingVideoPreviewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_layout
     */
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * A view for resource R.id.back_button
     */
    @NonNull
    public final ImageView backButton;

    /**
     * A view for resource R.id.title_text
     */
    @NonNull
    public final TextView titleText;

    /**
     * A view for resource R.id.video_collection
     */
    @NonNull
    public final ImageView videoCollection;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A view for resource R.id.face_recycler_view
     */
    @NonNull
    public final RecyclerView faceRecyclerView;

    /**
     * A view for resource R.id.add_button
     */
    @NonNull
    public final ImageView addButton;

    /**
     * A view for resource R.id.action_button
     */
    @NonNull
    public final TextView actionButton;

    /**
     * Assigns each view unchanged and does not verify that they share a root; bind guarantees that
     * when it is the caller.
     */
    public ItemReloadingVideoPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleLayout, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull ImageView videoCollection, @NonNull VideoView videoView, @NonNull RecyclerView faceRecyclerView, @NonNull ImageView addButton, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.videoCollection = videoCollection;
        this.videoView = videoView;
        this.faceRecyclerView = faceRecyclerView;
        this.addButton = addButton;
        this.actionButton = actionButton;
    }

    /**
     * Returns the root LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the root free for the caller to place.
     */
    @NonNull
    public static ItemReloadingVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches (third argument false); parent only supplies layout params for
     * the root, and when attachToParent is true addView is called here before binding.
     */
    @NonNull
    public static ItemReloadingVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reloading_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReloadingVideoPreviewBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on early exit, it names the view that was not
        // found.
        int id;
        // Breaking out of this block on the first null skips the constructor and falls through to
        // the exception below.
        missingId: {
            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.video_collection;
            ImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
            if (videoCollection == null) {
                break missingId;
            }

            id = R.id.video_view;
            // The VideoView type is inferred from the assignment; a view of another class under
            // video_view throws ClassCastException instead of breaking.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.face_recycler_view;
            RecyclerView faceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (faceRecyclerView == null) {
                break missingId;
            }

            id = R.id.add_button;
            ImageView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast of the root assumes the layout's top element is a LinearLayout.
            return new ItemReloadingVideoPreviewBinding((LinearLayout) rootView, titleLayout, backButton, titleText, videoCollection, videoView, faceRecyclerView, addButton, actionButton);
        }
        // Maps the failed ID to its resource name, such as one ending in id/video_view, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
