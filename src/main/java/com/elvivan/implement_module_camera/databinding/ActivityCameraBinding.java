/*
 * Holds typed references to the views of the activity_camera layout and builds them from an
 * inflated view. inflate inflates the layout detached, adds it to the parent only when asked, then
 * passes the root to bind. bind looks up the ten required views one after another by id. When all
 * are found it returns a binding whose final fields the constructor sets once; at the first
 * missing view it throws NullPointerException naming that id. getRoot hands back the LinearLayout
 * the layout was bound from.
 */
package com.elvivan.implement_module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_camera.R;
import com.intsig.libcamera.LegacyCameraView;

/**
 * A view binding for resource R.layout.activity_camera
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.preview_view
     */
    @NonNull
    public final LegacyCameraView previewView;

    /**
     * A view for resource R.id.lragment_info_name
     */
    @NonNull
    public final TextView lragmentInfoName;

    /**
     * A view for resource R.id.layout_camera_bottom
     */
    @NonNull
    public final View layoutCameraBottom;

    /**
     * A view for resource R.id.view_pager
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * A view for resource R.id.mask_view
     */
    @NonNull
    public final View maskView;

    /**
     * A view for resource R.id.close
     */
    @NonNull
    public final ConstraintLayout close;

    /**
     * A view for resource R.id.top_layout
     */
    @NonNull
    public final View topLayout;

    /**
     * A view for resource R.id.bottom_layout
     */
    @NonNull
    public final View bottomLayout;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A view for resource R.id.zoom_seek_bar
     */
    @NonNull
    public final SeekBar zoomSeekBar;

    /**
     * Stores the views as given; bind calls it only after every lookup returned non-null.
     */
    public ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull LegacyCameraView previewView, @NonNull TextView lragmentInfoName, @NonNull View layoutCameraBottom, @NonNull ViewPager2 viewPager, @NonNull View maskView, @NonNull ConstraintLayout close, @NonNull View topLayout, @NonNull View bottomLayout, @NonNull RecyclerView recyclerView, @NonNull SeekBar zoomSeekBar) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.lragmentInfoName = lragmentInfoName;
        this.layoutCameraBottom = layoutCameraBottom;
        this.viewPager = viewPager;
        this.maskView = maskView;
        this.close = close;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.zoomSeekBar = zoomSeekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root that bind received, so getRoot and rootView are the same view.
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parent nor attach: the caller places the returned root itself, for example as
        // the content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the inflater returns the layout's own root rather
        // than the parent; the root is attached by hand below.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the view that was not found.
        int id;
        // Any failed lookup breaks out of this block to the error below; the method returns from
        // inside it only when all ten views are found.
        missingId: {
            id = R.id.preview_view;
            // Null when no view under rootView has the id; a view with the id but of another class
            // fails the implicit cast with ClassCastException.
            LegacyCameraView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.lragment_info_name;
            TextView lragmentInfoName = ViewBindings.findChildViewById(rootView, id);
            if (lragmentInfoName == null) {
                break missingId;
            }

            id = R.id.layout_camera_bottom;
            View layoutCameraBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutCameraBottom == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.close;
            ConstraintLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.top_layout;
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.zoom_seek_bar;
            SeekBar zoomSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (zoomSeekBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException
            // instead of the missing-view error.
            return new ActivityCameraBinding((LinearLayout) rootView, previewView, lragmentInfoName, layoutCameraBottom, viewPager, maskView, close, topLayout, bottomLayout, recyclerView, zoomSeekBar);
        }
        // Example: a layout without zoom_seek_bar gets here with id still R.id.zoom_seek_bar, and
        // the message carries its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
