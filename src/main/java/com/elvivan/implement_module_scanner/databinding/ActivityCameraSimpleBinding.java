/*
 * Binds the activity_camera_simple layout to typed fields: inflate builds the view tree from the
 * layout resource, bind looks up eighteen child views by ID under its root, and the constructor
 * stores them next to the root. Control runs from inflate to bind to the constructor, so bind only
 * returns a binding once every listed view has been found. The root must be a LinearLayout,
 * because bind casts it before construction. A missing ID ends bind with a NullPointerException
 * that names that ID, and no partly filled binding is returned.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.intsig.libcamera.LegacyCameraView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_camera_simple
 */
public final class ActivityCameraSimpleBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.preview_view */
    @NonNull
    public final LegacyCameraView previewView;

    /** A view for resource R.id.view_pager2 */
    @NonNull
    public final ViewPager2 viewPager2;

    /** A view for resource R.id.grid_line */
    @NonNull
    public final View gridLine;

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

    /** A view for resource R.id.tab_recycler_view */
    @NonNull
    public final RecyclerView tabRecyclerView;

    /** A view for resource R.id.all_function */
    @NonNull
    public final TextView allFunction;

    /** A view for resource R.id.take_photo */
    @NonNull
    public final TextView takePhoto;

    /** A view for resource R.id.input_image */
    @NonNull
    public final TextView inputImage;

    /** A view for resource R.id.license_focus_mode_back */
    @NonNull
    public final TextView licenseFocusModeBack;

    /** A view for resource R.id.license_focus_mode_input_image */
    @NonNull
    public final TextView licenseFocusModeInputImage;

    /** A view for resource R.id.layer_next */
    @NonNull
    public final LinearLayout layerNext;

    /** A view for resource R.id.thumbnail */
    @NonNull
    public final ImageView thumbnail;

    /** A view for resource R.id.thumbnail_placeholder */
    @NonNull
    public final View thumbnailPlaceholder;

    /** A view for resource R.id.image_num */
    @NonNull
    public final TextView imageNum;

    /** A view for resource R.id.img_cover */
    @NonNull
    public final ImageView imgCover;

    /**
     * Stores the root and each child view as given, with no lookups or checks of its own, so a
     * caller using it directly must pass views taken from this layout. Every field is final, so a
     * binding keeps the same views for its whole life.
     */
    public ActivityCameraSimpleBinding(@NonNull LinearLayout rootView, @NonNull LegacyCameraView previewView, @NonNull ViewPager2 viewPager2, @NonNull View gridLine, @NonNull View viewBlackCover, @NonNull TextView close, @NonNull TextView flashLight, @NonNull TextView moreText, @NonNull RecyclerView tabRecyclerView, @NonNull TextView allFunction, @NonNull TextView takePhoto, @NonNull TextView inputImage, @NonNull TextView licenseFocusModeBack, @NonNull TextView licenseFocusModeInputImage, @NonNull LinearLayout layerNext, @NonNull ImageView thumbnail, @NonNull View thumbnailPlaceholder, @NonNull TextView imageNum, @NonNull ImageView imgCover) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.viewPager2 = viewPager2;
        this.gridLine = gridLine;
        this.viewBlackCover = viewBlackCover;
        this.close = close;
        this.flashLight = flashLight;
        this.moreText = moreText;
        this.tabRecyclerView = tabRecyclerView;
        this.allFunction = allFunction;
        this.takePhoto = takePhoto;
        this.inputImage = inputImage;
        this.licenseFocusModeBack = licenseFocusModeBack;
        this.licenseFocusModeInputImage = licenseFocusModeInputImage;
        this.layerNext = layerNext;
        this.thumbnail = thumbnail;
        this.thumbnailPlaceholder = thumbnailPlaceholder;
        this.imageNum = imageNum;
        this.imgCover = imgCover;
    }

    /**
     * Returns the LinearLayout the binding was built on, narrowing the View return type that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the inflater builds no layout parameters
     * for the root from a container.
     */
    @NonNull
    public static ActivityCameraSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into a new view tree, adds it to parent if asked, and hands its root to
     * bind.
     */
    @NonNull
    public static ActivityCameraSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs as its starting point; a non-null parent here only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_camera_simple, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true with a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the child views in a fixed order and builds the binding only if all are present.
     * Any failed lookup jumps out of the labeled block with id still holding the ID that failed,
     * so only the first missing view in that order is reported; if preview_view exists but
     * view_pager2 does not, id is R.id.view_pager2 at the break and the message names that entry.
     */
    @NonNull
    public static ActivityCameraSimpleBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the last ID tried can still be read after a break.
        int id;
        missingId: {
            id = R.id.preview_view;
            // findChildViewById returns null when no view under rootView carries the ID; its
            // generic result is cast to the declared type, so a view of another class under this
            // ID throws ClassCastException instead.
            LegacyCameraView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            id = R.id.grid_line;
            View gridLine = ViewBindings.findChildViewById(rootView, id);
            if (gridLine == null) {
                break missingId;
            }
            id = R.id.view_black_cover;
            View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
            if (viewBlackCover == null) {
                break missingId;
            }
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
            id = R.id.tab_recycler_view;
            RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tabRecyclerView == null) {
                break missingId;
            }
            id = R.id.all_function;
            TextView allFunction = ViewBindings.findChildViewById(rootView, id);
            if (allFunction == null) {
                break missingId;
            }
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
            id = R.id.license_focus_mode_back;
            TextView licenseFocusModeBack = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeBack == null) {
                break missingId;
            }
            id = R.id.license_focus_mode_input_image;
            TextView licenseFocusModeInputImage = ViewBindings.findChildViewById(rootView, id);
            if (licenseFocusModeInputImage == null) {
                break missingId;
            }
            id = R.id.layer_next;
            LinearLayout layerNext = ViewBindings.findChildViewById(rootView, id);
            if (layerNext == null) {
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
            id = R.id.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }
            // Reached only after every lookup succeeded; the cast requires the layout's root
            // element to be a LinearLayout, or ClassCastException is thrown instead of the
            // missing-ID error.
            return new ActivityCameraSimpleBinding((LinearLayout) rootView, previewView, viewPager2, gridLine, viewBlackCover, close, flashLight, moreText, tabRecyclerView, allFunction, takePhoto, inputImage, licenseFocusModeBack, licenseFocusModeInputImage, layerNext, thumbnail, thumbnailPlaceholder, imageNum, imgCover);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its full
        // package:type/entry name so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a binding with null fields, since every field is declared
        // NonNull and callers use them without checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
