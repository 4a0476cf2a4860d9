/*
 * Binds the activity_reloading_video_make_success layout, exposing the root LinearLayout, a
 * VideoView from this module's widget package, an ImageView for the video watermark and eight more
 * views typed only as View. The inflate overloads build the tree and pass its root to bind. bind
 * runs ten lookups in a fixed order and builds the binding only if every one finds its view. The
 * first missing view makes bind throw with that view's resource name instead of returning a
 * partial binding. Callers then use the public final fields, with getRoot returning the root for
 * attachment.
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

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * A view binding for resource R.layout.activity_reloading_video_make_success
 */
public final class ActivityReloadingVideoMakeSuccessBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.page_finish
     */
    @NonNull
    public final View pageFinish;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A view for resource R.id.set_wall_pager
     */
    @NonNull
    public final View setWallPager;

    /**
     * A view for resource R.id.set_call_show
     */
    @NonNull
    public final View setCallShow;

    /**
     * A view for resource R.id.operate_layout
     */
    @NonNull
    public final View operateLayout;

    /**
     * A view for resource R.id.save_video
     */
    @NonNull
    public final View saveVideo;

    /**
     * A view for resource R.id.remake_call_show
     */
    @NonNull
    public final View remakeCallShow;

    /**
     * A view for resource R.id.remake_wall_pager
     */
    @NonNull
    public final View remakeWallPager;

    /**
     * A view for resource R.id.function_layout
     */
    @NonNull
    public final View functionLayout;

    /**
     * A view for resource R.id.video_watermark
     */
    @NonNull
    public final ImageView videoWatermark;

    /**
     * Stores all eleven views as given, with no null checks; only bind guarantees that each
     * argument was actually found.
     */
    public ActivityReloadingVideoMakeSuccessBinding(@NonNull LinearLayout rootView, @NonNull View pageFinish, @NonNull VideoView videoView, @NonNull View setWallPager, @NonNull View setCallShow, @NonNull View operateLayout, @NonNull View saveVideo, @NonNull View remakeCallShow, @NonNull View remakeWallPager, @NonNull View functionLayout, @NonNull ImageView videoWatermark) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.videoView = videoView;
        this.setWallPager = setWallPager;
        this.setCallShow = setCallShow;
        this.operateLayout = operateLayout;
        this.saveVideo = saveVideo;
        this.remakeCallShow = remakeCallShow;
        this.remakeWallPager = remakeWallPager;
        this.functionLayout = functionLayout;
        this.videoWatermark = videoWatermark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root has no parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment; the addView below is the only place the
        // root joins parent, and it runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_reloading_video_make_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingVideoMakeSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order from page_finish to video_watermark. Because id is set
        // just before each search, the break leaves it on the first view that was not found.
        // Example: if page_finish, video_view and set_wall_pager resolve but set_call_show does
        // not, the exception names set_call_show and the six later IDs are never searched.
        missingId: {
            id = R.id.page_finish;
            View pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.set_wall_pager;
            View setWallPager = ViewBindings.findChildViewById(rootView, id);
            if (setWallPager == null) {
                break missingId;
            }

            id = R.id.set_call_show;
            View setCallShow = ViewBindings.findChildViewById(rootView, id);
            if (setCallShow == null) {
                break missingId;
            }

            id = R.id.operate_layout;
            View operateLayout = ViewBindings.findChildViewById(rootView, id);
            if (operateLayout == null) {
                break missingId;
            }

            id = R.id.save_video;
            View saveVideo = ViewBindings.findChildViewById(rootView, id);
            if (saveVideo == null) {
                break missingId;
            }

            id = R.id.remake_call_show;
            View remakeCallShow = ViewBindings.findChildViewById(rootView, id);
            if (remakeCallShow == null) {
                break missingId;
            }

            id = R.id.remake_wall_pager;
            View remakeWallPager = ViewBindings.findChildViewById(rootView, id);
            if (remakeWallPager == null) {
                break missingId;
            }

            id = R.id.function_layout;
            View functionLayout = ViewBindings.findChildViewById(rootView, id);
            if (functionLayout == null) {
                break missingId;
            }

            id = R.id.video_watermark;
            ImageView videoWatermark = ViewBindings.findChildViewById(rootView, id);
            if (videoWatermark == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast throws ClassCastException
            // if the layout's root element is not a LinearLayout.
            return new ActivityReloadingVideoMakeSuccessBinding((LinearLayout) rootView, pageFinish, videoView, setWallPager, setCallShow, operateLayout, saveVideo, remakeCallShow, remakeWallPager, functionLayout, videoWatermark);
        }
        // getResourceName turns the failing integer ID into its full resource name, so the
        // exception text shows which entry the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
