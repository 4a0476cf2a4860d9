/*
 * Binds the video guide fragment layout: a FrameLayout root with a VideoView, a cover ImageView, a
 * title image and a next-step TextView. inflate creates the tree, and bind resolves all four
 * children by id in a fixed order. If one is missing, bind throws NullPointerException with the
 * resource name of the first one absent.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.app_fragment_guide_video
 */
public final class AppFragmentGuideVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as VideoView, so bind's lookup for guide_video yields that class or fails with
     * ClassCastException.
     */
    @NonNull
    public final VideoView guideVideo;

    @NonNull
    public final ImageView guideCover;

    @NonNull
    public final ImageView guideTitleImage;

    @NonNull
    public final TextView nextStep;

    /**
     * Fills the fields without checks; bind calls it only after all four lookups succeed.
     */
    public AppFragmentGuideVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView guideVideo, @NonNull ImageView guideCover, @NonNull ImageView guideTitleImage, @NonNull TextView nextStep) {
        this.rootView = rootView;
        this.guideVideo = guideVideo;
        this.guideCover = guideCover;
        this.guideTitleImage = guideTitleImage;
        this.nextStep = nextStep;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppFragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppFragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params only. addView below runs when requested and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.app_fragment_guide_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppFragmentGuideVideoBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks here with id still holding the failing id. For example, a
        // missing guide_cover stops the search before guide_title_image and next_step.
        missingId: {
            id = R.id.guide_video;
            VideoView guideVideo = ViewBindings.findChildViewById(rootView, id);
            if (guideVideo == null) {
                break missingId;
            }

            id = R.id.guide_cover;
            ImageView guideCover = ViewBindings.findChildViewById(rootView, id);
            if (guideCover == null) {
                break missingId;
            }

            id = R.id.guide_title_image;
            ImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (guideTitleImage == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            return new AppFragmentGuideVideoBinding((FrameLayout) rootView, guideVideo, guideCover, guideTitleImage, nextStep);
        }
        // Resolves the int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
