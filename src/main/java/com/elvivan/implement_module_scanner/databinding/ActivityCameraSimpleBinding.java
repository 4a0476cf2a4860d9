package com.elvivan.implement_module_scanner.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_camera_simple
 */
public final class ActivityCameraSimpleBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.view_pager2
     */
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * A view for resource R.id.preview_view
     */
    @NonNull
    public final View previewView;

    /**
     * A view for resource R.id.flash_light
     */
    @NonNull
    public final TextView flashLight;

    /**
     * A view for resource R.id.close
     */
    @NonNull
    public final View close;

    /**
     * A view for resource R.id.take_photo
     */
    @NonNull
    public final View takePhoto;

    /**
     * A view for resource R.id.input_image
     */
    @NonNull
    public final View inputImage;

    /**
     * A view for resource R.id.layer_next
     */
    @NonNull
    public final View layerNext;

    /**
     * A view for resource R.id.more_text
     */
    @NonNull
    public final View moreText;

    /**
     * A view for resource R.id.all_function
     */
    @NonNull
    public final View allFunction;

    /**
     * A view for resource R.id.license_focus_mode_back
     */
    @NonNull
    public final View licenseFocusModeBack;

    /**
     * A view for resource R.id.license_focus_mode_input_image
     */
    @NonNull
    public final View licenseFocusModeInputImage;

    /**
     * A view for resource R.id.view_black_cover
     */
    @NonNull
    public final View viewBlackCover;

    /**
     * A view for resource R.id.tab_recycler_view
     */
    @NonNull
    public final RecyclerView tabRecyclerView;

    /**
     * A view for resource R.id.thumbnail
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * A view for resource R.id.thumbnail_placeholder
     */
    @NonNull
    public final View thumbnailPlaceholder;

    /**
     * A view for resource R.id.image_num
     */
    @NonNull
    public final TextView imageNum;

    /**
     * A view for resource R.id.grid_line
     */
    @NonNull
    public final View gridLine;

    public ActivityCameraSimpleBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull View previewView, @NonNull TextView flashLight, @NonNull View close, @NonNull View takePhoto, @NonNull View inputImage, @NonNull View layerNext, @NonNull View moreText, @NonNull View allFunction, @NonNull View licenseFocusModeBack, @NonNull View licenseFocusModeInputImage, @NonNull View viewBlackCover, @NonNull RecyclerView tabRecyclerView, @NonNull ImageView thumbnail, @NonNull View thumbnailPlaceholder, @NonNull TextView imageNum, @NonNull View gridLine) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
        this.previewView = previewView;
        this.flashLight = flashLight;
        this.close = close;
        this.takePhoto = takePhoto;
        this.inputImage = inputImage;
        this.layerNext = layerNext;
        this.moreText = moreText;
        this.allFunction = allFunction;
        this.licenseFocusModeBack = licenseFocusModeBack;
        this.licenseFocusModeInputImage = licenseFocusModeInputImage;
        this.viewBlackCover = viewBlackCover;
        this.tabRecyclerView = tabRecyclerView;
        this.thumbnail = thumbnail;
        this.thumbnailPlaceholder = thumbnailPlaceholder;
        this.imageNum = imageNum;
        this.gridLine = gridLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            id = R.id.preview_view;
            View previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.flash_light;
            TextView flashLight = ViewBindings.findChildViewById(rootView, id);
            if (flashLight == null) {
                break missingId;
            }

            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.take_photo;
            View takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.input_image;
            View inputImage = ViewBindings.findChildViewById(rootView, id);
            if (inputImage == null) {
                break missingId;
            }

            id = R.id.layer_next;
            View layerNext = ViewBindings.findChildViewById(rootView, id);
            if (layerNext == null) {
                break missingId;
            }

            id = R.id.more_text;
            View moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.all_function;
            View allFunction = ViewBindings.findChildViewById(rootView, id);
            if (allFunction == null) {
                break missingId;
            }

            id = R.id.license_focus_mode_back;
            View licenseFocusModeBack = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeBack == null) {
                break missingId;
            }

            id = R.id.license_focus_mode_input_image;
            View licenseFocusModeInputImage = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeInputImage == null) {
                break missingId;
            }

            id = R.id.view_black_cover;
            View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
            if (viewBlackCover == null) {
                break missingId;
            }

            id = R.id.tab_recycler_view;
            RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tabRecyclerView == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.thumbnail_placeholder;
            View thumbnailPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailPlaceholder == null) {
                break missingId;
            }

            id = R.id.image_num;
            TextView imageNum = ViewBindings.findChildViewById(rootView, id);
            if (imageNum == null) {
                break missingId;
            }

            id = R.id.grid_line;
            View gridLine = ViewBindings.findChildViewById(rootView, id);
            if (gridLine == null) {
                break missingId;
            }

            return new ActivityCameraSimpleBinding((LinearLayout) rootView, viewPager2, previewView, flashLight, close, takePhoto, inputImage, layerNext, moreText, allFunction, licenseFocusModeBack, licenseFocusModeInputImage, viewBlackCover, tabRecyclerView, thumbnail, thumbnailPlaceholder, imageNum, gridLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
