/*
 * Binds the item_face_video_save_success_head layout, exposing two LottieAnimationView children
 * and two VideoView children under a LinearLayout root. inflate creates the root and passes it to
 * bind. bind resolves the two animation views and then the two video views, building the binding
 * only if all four exist. A missing child ends the lookups and raises an exception that names it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.widget.video.VideoView;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.item_face_video_save_success_head
 */
public final class ItemFaceVideoSaveSuccessHeadBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.start_make_call_show
     */
    @NonNull
    public final LottieAnimationView startMakeCallShow;

    /**
     * A view for resource R.id.start_make_wall_pager
     */
    @NonNull
    public final LottieAnimationView startMakeWallPager;

    /**
     * A view for resource R.id.call_show_video
     */
    @NonNull
    public final VideoView callShowVideo;

    /**
     * A view for resource R.id.wall_pager_video
     */
    @NonNull
    public final VideoView wallPagerVideo;

    /**
     * Stores the two animation views and the two video views as given; bind is the path that
     * verifies they exist.
     */
    public ItemFaceVideoSaveSuccessHeadBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView startMakeCallShow, @NonNull LottieAnimationView startMakeWallPager, @NonNull VideoView callShowVideo, @NonNull VideoView wallPagerVideo) {
        this.rootView = rootView;
        this.startMakeCallShow = startMakeCallShow;
        this.startMakeWallPager = startMakeWallPager;
        this.callShowVideo = callShowVideo;
        this.wallPagerVideo = wallPagerVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, leaving placement of the root to the
     * caller.
     */
    @NonNull
    public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params at this point. When attachToParent is true, the root
        // is added through addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_face_video_save_success_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceVideoSaveSuccessHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // start_make_call_show is looked up first. If it is absent, id still equals
            // R.id.start_make_call_show at the break, and that name is reported even when the
            // other three are missing too.
            id = R.id.start_make_call_show;
            LottieAnimationView startMakeCallShow = ViewBindings.findChildViewById(rootView, id);
            if (startMakeCallShow == null) {
                break missingId;
            }

            id = R.id.start_make_wall_pager;
            LottieAnimationView startMakeWallPager = ViewBindings.findChildViewById(rootView, id);
            if (startMakeWallPager == null) {
                break missingId;
            }

            // VideoView here is the module's own class imported from its widget.video package, not
            // android.widget.VideoView.
            id = R.id.call_show_video;
            VideoView callShowVideo = ViewBindings.findChildViewById(rootView, id);
            if (callShowVideo == null) {
                break missingId;
            }

            id = R.id.wall_pager_video;
            VideoView wallPagerVideo = ViewBindings.findChildViewById(rootView, id);
            if (wallPagerVideo == null) {
                break missingId;
            }

            return new ItemFaceVideoSaveSuccessHeadBinding((LinearLayout) rootView, startMakeCallShow, startMakeWallPager, callShowVideo, wallPagerVideo);
        }
        // The int ID that failed is turned into its resource name so the message shows the XML ID
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
