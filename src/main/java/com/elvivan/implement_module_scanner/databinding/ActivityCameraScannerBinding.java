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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_camera_scanner
 */
public final class ActivityCameraScannerBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.preview_view
     */
    @NonNull
    public final View previewView;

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
     * A view for resource R.id.flash_light
     */
    @NonNull
    public final TextView flashLight;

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
     * A view for resource R.id.preview_image
     */
    @NonNull
    public final ImageView previewImage;

    /**
     * A view for resource R.id.input_images_placeholder
     */
    @NonNull
    public final View inputImagesPlaceholder;

    /**
     * A view for resource R.id.empty_hint
     */
    @NonNull
    public final View emptyHint;

    /**
     * A view for resource R.id.image_num
     */
    @NonNull
    public final TextView imageNum;

    /**
     * A view for resource R.id.txt_sub_title
     */
    @NonNull
    public final TextView txtSubTitle;

    /**
     * A view for resource R.id.rv_tab
     */
    @NonNull
    public final RecyclerView rvTab;

    /**
     * A view for resource R.id.group_sub_function
     */
    @NonNull
    public final View groupSubFunction;

    /**
     * A view for resource R.id.input_image_placeholder
     */
    @NonNull
    public final View inputImagePlaceholder;

    public ActivityCameraScannerBinding(@NonNull LinearLayout rootView, @NonNull View previewView, @NonNull View close, @NonNull View takePhoto, @NonNull View inputImage, @NonNull View layerNext, @NonNull View moreText, @NonNull TextView flashLight, @NonNull View allFunction, @NonNull View licenseFocusModeBack, @NonNull View licenseFocusModeInputImage, @NonNull View viewBlackCover, @NonNull ImageView previewImage, @NonNull View inputImagesPlaceholder, @NonNull View emptyHint, @NonNull TextView imageNum, @NonNull TextView txtSubTitle, @NonNull RecyclerView rvTab, @NonNull View groupSubFunction, @NonNull View inputImagePlaceholder) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.close = close;
        this.takePhoto = takePhoto;
        this.inputImage = inputImage;
        this.layerNext = layerNext;
        this.moreText = moreText;
        this.flashLight = flashLight;
        this.allFunction = allFunction;
        this.licenseFocusModeBack = licenseFocusModeBack;
        this.licenseFocusModeInputImage = licenseFocusModeInputImage;
        this.viewBlackCover = viewBlackCover;
        this.previewImage = previewImage;
        this.inputImagesPlaceholder = inputImagesPlaceholder;
        this.emptyHint = emptyHint;
        this.imageNum = imageNum;
        this.txtSubTitle = txtSubTitle;
        this.rvTab = rvTab;
        this.groupSubFunction = groupSubFunction;
        this.inputImagePlaceholder = inputImagePlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraScannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.preview_view;
            View previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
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

            id = R.id.flash_light;
            TextView flashLight = ViewBindings.findChildViewById(rootView, id);
            if (flashLight == null) {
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

            id = R.id.preview_image;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.input_images_placeholder;
            View inputImagesPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (inputImagesPlaceholder == null) {
                break missingId;
            }

            id = R.id.empty_hint;
            View emptyHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyHint == null) {
                break missingId;
            }

            id = R.id.image_num;
            TextView imageNum = ViewBindings.findChildViewById(rootView, id);
            if (imageNum == null) {
                break missingId;
            }

            id = R.id.txt_sub_title;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            id = R.id.group_sub_function;
            View groupSubFunction = ViewBindings.findChildViewById(rootView, id);
            if (groupSubFunction == null) {
                break missingId;
            }

            id = R.id.input_image_placeholder;
            View inputImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (inputImagePlaceholder == null) {
                break missingId;
            }

            return new ActivityCameraScannerBinding((LinearLayout) rootView, previewView, close, takePhoto, inputImage, layerNext, moreText, flashLight, allFunction, licenseFocusModeBack, licenseFocusModeInputImage, viewBlackCover, previewImage, inputImagesPlaceholder, emptyHint, imageNum, txtSubTitle, rvTab, groupSubFunction, inputImagePlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
