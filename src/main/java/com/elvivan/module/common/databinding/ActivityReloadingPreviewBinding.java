/*
 * Binds the activity_reloading_preview layout to a root LinearLayout, a ViewPager2 and a VideoView
 * from this module's widget package. inflate creates the view tree from the layout and calls bind,
 * which finds view_pager and then video_view under the root. A missing view makes bind throw with
 * its resource name, so a returned binding never holds a null child.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * A view binding for resource R.layout.activity_reloading_preview
 */
public final class ActivityReloadingPreviewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    public ActivityReloadingPreviewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is built without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the optional addView below is what adds the
        // root to parent.
        View root = inflater.inflate(R.layout.activity_reloading_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingPreviewBinding bind(@NonNull View rootView) {
        int id;
        // view_pager is checked before video_view, so when both are missing the exception reports
        // view_pager.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point; the cast requires the root to be a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityReloadingPreviewBinding((LinearLayout) rootView, viewPager, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
