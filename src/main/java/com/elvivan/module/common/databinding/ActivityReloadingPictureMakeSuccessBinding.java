/*
 * Binds the activity_reloading_picture_make_success layout: the root LinearLayout plus
 * page_finish, save_image, face_image and watermark_image, held in public final fields. inflate
 * builds the view tree and delegates to bind, which looks up the four children in that fixed
 * order. The first view that cannot be found ends binding with an exception that names its
 * resource. Callers reach the tree through getRoot and the typed fields instead of repeated
 * lookups.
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

/**
 * A view binding for resource R.layout.activity_reloading_picture_make_success
 */
public final class ActivityReloadingPictureMakeSuccessBinding implements ViewBinding {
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
     * A view for resource R.id.save_image
     */
    @NonNull
    public final ImageView saveImage;

    /**
     * A view for resource R.id.face_image
     */
    @NonNull
    public final ImageView faceImage;

    /**
     * A view for resource R.id.watermark_image
     */
    @NonNull
    public final ImageView watermarkImage;

    /**
     * Accepts the views without checking them; passing null here bypasses the guarantee bind gives
     * that every field refers to a found view.
     */
    public ActivityReloadingPictureMakeSuccessBinding(@NonNull LinearLayout rootView, @NonNull View pageFinish, @NonNull ImageView saveImage, @NonNull ImageView faceImage, @NonNull ImageView watermarkImage) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.saveImage = saveImage;
        this.faceImage = faceImage;
        this.watermarkImage = watermarkImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root's layout params
        // come only from the layout itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterward keeps the parent's layout
        // params while the caller decides whether the root becomes a child of parent.
        View root = inflater.inflate(R.layout.activity_reloading_picture_make_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingPictureMakeSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any failed lookup into a jump to the throw below while id still
        // holds the ID being searched. For example, if page_finish and save_image resolve but
        // face_image does not, the error names face_image and watermark_image is not checked.
        missingId: {
            id = R.id.page_finish;
            View pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.save_image;
            ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }

            id = R.id.face_image;
            ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.watermark_image;
            ImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
            if (watermarkImage == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ActivityReloadingPictureMakeSuccessBinding((LinearLayout) rootView, pageFinish, saveImage, faceImage, watermarkImage);
        }
        // getResourceName gives the full package:type/entry name of the missing ID, so the message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
