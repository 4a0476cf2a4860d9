/*
 * Binds the views of the fragment_guide_page_video layout to typed final fields, one of them the
 * common module's VideoView. inflate builds the view tree and hands its root to bind, which may
 * also be called on a root inflated elsewhere. bind checks six required children in order, returns
 * a new binding only when every one is present, and otherwise throws for the first one not found.
 * The fields are final, so one binding refers to one inflated tree for its whole life.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elvivan.module.common.widget.video.VideoView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_guide_page_video
 */
public final class FragmentGuidePageVideoBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * A view for resource R.id.skip_guide
     */
    @NonNull
    public final View skipGuide;

    /**
     * A view for resource R.id.next_step
     */
    @NonNull
    public final TextView nextStep;

    /**
     * A view for resource R.id.experlence_immediately
     */
    @NonNull
    public final View experlenceImmediately;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final View titleBar;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A view for resource R.id.guide_title_image
     */
    @NonNull
    public final ImageView guideTitleImage;

    /**
     * Takes the views as given; only bind guarantees they were found under one shared root.
     */
    public FragmentGuidePageVideoBinding(@NonNull FrameLayout rootView, @NonNull View skipGuide, @NonNull TextView nextStep, @NonNull View experlenceImmediately, @NonNull View titleBar, @NonNull VideoView videoView, @NonNull ImageView guideTitleImage) {
        this.rootView = rootView;
        this.skipGuide = skipGuide;
        this.nextStep = nextStep;
        this.experlenceImmediately = experlenceImmediately;
        this.titleBar = titleBar;
        this.videoView = videoView;
        this.guideTitleImage = guideTitleImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root is detached and carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater hands back the layout root; when
        // attachToParent is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_guide_page_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuidePageVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID in id before searching, so a break leaves the missing view's ID
        // for the message after the block.
        missingId: {
            id = R.id.skip_guide;
            View skipGuide = ViewBindings.findChildViewById(rootView, id);
            if (skipGuide == null) {
                break missingId;
            }

            id = R.id.next_step;
            TextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.experlence_immediately;
            View experlenceImmediately = ViewBindings.findChildViewById(rootView, id);
            if (experlenceImmediately == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.video_view;
            // The generic lookup result is cast to VideoView on assignment, so a view with this ID
            // but another class fails with ClassCastException rather than with the missing-ID
            // message.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.guide_title_image;
            ImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (guideTitleImage == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout, or the cast throws ClassCastException.
            return new FragmentGuidePageVideoBinding((FrameLayout) rootView, skipGuide, nextStep, experlenceImmediately, titleBar, videoView, guideTitleImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break, with id naming the first missing view, for example
        // id/video_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
