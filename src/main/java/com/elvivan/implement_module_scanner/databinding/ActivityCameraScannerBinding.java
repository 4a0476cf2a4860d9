/*
 * Binds activity_camera_scanner, which is a FrameLayout root with 22 required child views. Among
 * them are a LegacyCameraView, a RecyclerView, a GridLineView, two LinearLayouts, image views,
 * text views and three plain views. inflate creates the hierarchy and delegates to bind. bind
 * resolves every child id in a fixed order and then either builds the binding through the
 * constructor or throws, naming the first absent id. The binding keeps no state beyond these final
 * view references.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.intsig.libcamera.LegacyCameraView;
import com.elvivan.module.common.widget.GridLineView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_camera_scanner
 */
public final class ActivityCameraScannerBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final FrameLayout rootView;

    /** A view for resource R.id.preview_view */
    @NonNull
    public final LegacyCameraView previewView;

    /** A view for resource R.id.framLayout */
    @NonNull
    public final FrameLayout framLayout;

    /** A view for resource R.id.view_black_cover */
    @NonNull
    public final View viewBlackCover;

    /** A view for resource R.id.close */
    @NonNull
    public final TextView close;

    /** A view for resource R.id.flash_light */
    @NonNull
    public final TextView flashLight;

    /** A view for resource R.id.more_text */
    @NonNull
    public final TextView moreText;

    /** A view for resource R.id.txt_sub_title */
    @NonNull
    public final TextView txtSubTitle;

    /** A view for resource R.id.rv_tab */
    @NonNull
    public final RecyclerView rvTab;

    /** A view for resource R.id.all_function */
    @NonNull
    public final TextView allFunction;

    /** A view for resource R.id.take_photo */
    @NonNull
    public final TextView takePhoto;

    /** A view for resource R.id.input_image */
    @NonNull
    public final TextView inputImage;

    /** A view for resource R.id.input_image_placeholder */
    @NonNull
    public final View inputImagePlaceholder;

    /** A view for resource R.id.layer_next */
    @NonNull
    public final LinearLayout layerNext;

    /** A view for resource R.id.preview_image */
    @NonNull
    public final ImageView previewImage;

    /** A view for resource R.id.image_num */
    @NonNull
    public final TextView imageNum;

    /** A view for resource R.id.input_images_placeholder */
    @NonNull
    public final View inputImagesPlaceholder;

    /** A view for resource R.id.empty_hint */
    @NonNull
    public final TextView emptyHint;

    /** A view for resource R.id.group_sub_function */
    @NonNull
    public final LinearLayout groupSubFunction;

    /** A view for resource R.id.license_focus_mode_back */
    @NonNull
    public final TextView licenseFocusModeBack;

    /** A view for resource R.id.license_focus_mode_input_image */
    @NonNull
    public final TextView licenseFocusModeInputImage;

    /** A view for resource R.id.grid_line_view */
    @NonNull
    public final GridLineView gridLineView;

    /** A view for resource R.id.img_cover */
    @NonNull
    public final ImageView imgCover;

    /**
     * Arguments follow the field order, and they are stored without checks. A caller building a
     * binding by hand must pass matching views; bind passes only views it found.
     */
    public ActivityCameraScannerBinding(@NonNull FrameLayout rootView, @NonNull LegacyCameraView previewView, @NonNull FrameLayout framLayout, @NonNull View viewBlackCover, @NonNull TextView close, @NonNull TextView flashLight, @NonNull TextView moreText, @NonNull TextView txtSubTitle, @NonNull RecyclerView rvTab, @NonNull TextView allFunction, @NonNull TextView takePhoto, @NonNull TextView inputImage, @NonNull View inputImagePlaceholder, @NonNull LinearLayout layerNext, @NonNull ImageView previewImage, @NonNull TextView imageNum, @NonNull View inputImagesPlaceholder, @NonNull TextView emptyHint, @NonNull LinearLayout groupSubFunction, @NonNull TextView licenseFocusModeBack, @NonNull TextView licenseFocusModeInputImage, @NonNull GridLineView gridLineView, @NonNull ImageView imgCover) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.framLayout = framLayout;
        this.viewBlackCover = viewBlackCover;
        this.close = close;
        this.flashLight = flashLight;
        this.moreText = moreText;
        this.txtSubTitle = txtSubTitle;
        this.rvTab = rvTab;
        this.allFunction = allFunction;
        this.takePhoto = takePhoto;
        this.inputImage = inputImage;
        this.inputImagePlaceholder = inputImagePlaceholder;
        this.layerNext = layerNext;
        this.previewImage = previewImage;
        this.imageNum = imageNum;
        this.inputImagesPlaceholder = inputImagesPlaceholder;
        this.emptyHint = emptyHint;
        this.groupSubFunction = groupSubFunction;
        this.licenseFocusModeBack = licenseFocusModeBack;
        this.licenseFocusModeInputImage = licenseFocusModeInputImage;
        this.gridLineView = gridLineView;
        this.imgCover = imgCover;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout itself, which is the top of the inflated hierarchy.
        return rootView;
    }

    @NonNull
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not turn the root's XML layout_ attributes into layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the real parent with attach set to false gives the root layout
        // parameters of the parent's type without adding it to the parent.
        View root = inflater.inflate(R.layout.activity_camera_scanner, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraScannerBinding bind(@NonNull View rootView) {
        // id always holds the resource currently being looked up, so after any break it names the
        // view that was not found.
        int id;
        // The labeled block replaces 22 nested ifs. Each lookup either falls through to the next
        // one or jumps to the throw after the block.
        missingId: {
            // The preview is looked up first, so a layout without it reports preview_view no
            // matter which other ids are also absent.
            id = R.id.preview_view;
            // findChildViewById is generic, and its result is cast to the declared type here. An
            // id bound to a different view class therefore throws ClassCastException instead of
            // reaching the null check.
            LegacyCameraView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.framLayout;
            FrameLayout framLayout = ViewBindings.findChildViewById(rootView, id);
            if (framLayout == null) {
                break missingId;
            }
            // view_black_cover, input_image_placeholder and input_images_placeholder are typed as
            // plain View, so any widget class with these ids is accepted.
            id = R.id.view_black_cover;
            View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
            if (viewBlackCover == null) {
                break missingId;
            }
            // close, flash_light, more_text and txt_sub_title must be TextViews. Their text and
            // click handling are left to the caller.
            id = R.id.close;
            TextView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.flash_light;
            TextView flashLight = ViewBindings.findChildViewById(rootView, id);
            if (flashLight == null) {
                break missingId;
            }
            id = R.id.more_text;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }
            id = R.id.txt_sub_title;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }
            // rv_tab must be a RecyclerView. No adapter or layout manager is set here, so the
            // caller has to supply both before items appear.
            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }
            id = R.id.all_function;
            TextView allFunction = ViewBindings.findChildViewById(rootView, id);
            if (allFunction == null) {
                break missingId;
            }
            // take_photo and input_image are checked after all_function, so a layout lacking all
            // three reports all_function.
            id = R.id.take_photo;
            TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }
            id = R.id.input_image;
            TextView inputImage = ViewBindings.findChildViewById(rootView, id);
            if (inputImage == null) {
                break missingId;
            }
            id = R.id.input_image_placeholder;
            View inputImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (inputImagePlaceholder == null) {
                break missingId;
            }
            // layer_next and group_sub_function must both be LinearLayouts or subclasses for these
            // assignments to succeed.
            id = R.id.layer_next;
            LinearLayout layerNext = ViewBindings.findChildViewById(rootView, id);
            if (layerNext == null) {
                break missingId;
            }
            id = R.id.preview_image;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.image_num;
            TextView imageNum = ViewBindings.findChildViewById(rootView, id);
            if (imageNum == null) {
                break missingId;
            }
            id = R.id.input_images_placeholder;
            View inputImagesPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (inputImagesPlaceholder == null) {
                break missingId;
            }
            id = R.id.empty_hint;
            TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyHint == null) {
                break missingId;
            }
            id = R.id.group_sub_function;
            LinearLayout groupSubFunction = ViewBindings.findChildViewById(rootView, id);
            if (groupSubFunction == null) {
                break missingId;
            }
            id = R.id.license_focus_mode_back;
            TextView licenseFocusModeBack = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeBack == null) {
                break missingId;
            }
            // For example, if only license_focus_mode_input_image is missing, every earlier lookup
            // succeeds and this one breaks. The message then reads "Missing required view with ID:
            // " followed by that view's full resource name.
            id = R.id.license_focus_mode_input_image;
            TextView licenseFocusModeInputImage = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeInputImage == null) {
                break missingId;
            }
            // Any GridLineView subclass with this id passes.
            id = R.id.grid_line_view;
            GridLineView gridLineView = ViewBindings.findChildViewById(rootView, id);
            if (gridLineView == null) {
                break missingId;
            }
            // This is the last check, so reaching the return below means all 22 views were found.
            id = R.id.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }
            // The root is cast to FrameLayout only after all the child checks, so a wrong root
            // class surfaces as ClassCastException only when every child id exists.
            return new ActivityCameraScannerBinding((FrameLayout) rootView, previewView, framLayout, viewBlackCover, close, flashLight, moreText, txtSubTitle, rvTab, allFunction, takePhoto, inputImage, inputImagePlaceholder, layerNext, previewImage, imageNum, inputImagesPlaceholder, emptyHint, groupSubFunction, licenseFocusModeBack, licenseFocusModeInputImage, gridLineView, imgCover);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // The error is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
