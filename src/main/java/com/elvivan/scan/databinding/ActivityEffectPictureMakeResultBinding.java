/*
 * Holds typed references into the effect-picture result layout: three ImageViews (save_image,
 * photo_style_image, image_watermark) under a LinearLayout root. Both inflate methods end in bind,
 * and bind can also wrap a tree inflated elsewhere. bind checks every child before building the
 * instance, so construction through it happens only with all three views present.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_effect_picture_make_result
 */
public final class ActivityEffectPictureMakeResultBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.save_image
     */
    @NonNull
    public final ImageView saveImage;

    /**
     * A view for resource R.id.photo_style_image
     */
    @NonNull
    public final ImageView photoStyleImage;

    /**
     * A view for resource R.id.image_watermark
     */
    @NonNull
    public final ImageView imageWatermark;

    /**
     * Assigns the four references unchanged; the constructor itself checks nothing, so direct
     * callers are responsible for supplying views from one tree.
     */
    public ActivityEffectPictureMakeResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView saveImage, @NonNull ImageView photoStyleImage, @NonNull ImageView imageWatermark) {
        this.rootView = rootView;
        this.saveImage = saveImage;
        this.photoStyleImage = photoStyleImage;
        this.imageWatermark = imageWatermark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEffectPictureMakeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEffectPictureMakeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater because inflating with true would return
        // the parent instead of the new root, and bind must start from the root.
        View root = inflater.inflate(R.layout.activity_effect_picture_make_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEffectPictureMakeResultBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookup: save_image, photo_style_image, image_watermark. If photo_style_image is
        // missing, id is left at R.id.photo_style_image, image_watermark is never searched, and
        // the exception below names photo_style_image.
        missingId: {
            id = R.id.save_image;
            ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }

            id = R.id.photo_style_image;
            ImageView photoStyleImage = ViewBindings.findChildViewById(rootView, id);
            if (photoStyleImage == null) {
                break missingId;
            }

            id = R.id.image_watermark;
            ImageView imageWatermark = ViewBindings.findChildViewById(rootView, id);
            if (imageWatermark == null) {
                break missingId;
            }

            // Casting the root is the last step, so a tree whose root is not a LinearLayout still
            // passes all three lookups before failing with ClassCastException.
            return new ActivityEffectPictureMakeResultBinding((LinearLayout) rootView, saveImage, photoStyleImage, imageWatermark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
