/*
 * Binds the activity_my_call_show_preview layout. inflate produces the tree, and bind finds the
 * video view and the title text by ID. It returns them in a holder with the LinearLayout root, or
 * throws naming the first missing ID.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * A view binding for resource R.layout.activity_my_call_show_preview
 */
public final class ActivityMyCallShowPreviewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only assigns the references; nothing is checked.
     */
    public ActivityMyCallShowPreviewBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root; attaching happens below on
        // request.
        View root = inflater.inflate(R.layout.activity_my_call_show_preview, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCallShowPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.video_view;
            // The type here is the project's own com.elvivan.module.common.widget.video.VideoView,
            // not the platform VideoView. A platform VideoView under this ID throws
            // ClassCastException.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                // Reached only if video_view was found, so a break here names tv_title.
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityMyCallShowPreviewBinding((LinearLayout) rootView, videoView, tvTitle);
        }
        // Builds the missing ID's full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
