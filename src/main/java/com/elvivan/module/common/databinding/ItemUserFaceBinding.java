/*
 * Binds the item_user_face layout, a LinearLayout root with a face image and a CheckBox serving as
 * a checked indicator, to typed fields. inflate creates the tree and calls bind, which looks up
 * both children by ID and builds the binding only when both exist.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.item_user_face
 */
public final class ItemUserFaceBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.face_image
     */
    @NonNull
    public final ImageView faceImage;

    /**
     * A view for resource R.id.checked_indicator
     */
    @NonNull
    public final CheckBox checkedIndicator;

    /**
     * Takes the views as given without checks; bind supplies them from one tree.
     */
    public ItemUserFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceImage, @NonNull CheckBox checkedIndicator) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.checkedIndicator = checkedIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params; attaching is done here by addView
     * when attachToParent is true.
     */
    @NonNull
    public static ItemUserFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserFaceBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception below can name whichever view was missing.
        int id;
        missingId: {
            id = R.id.face_image;
            ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            id = R.id.checked_indicator;
            // A view under checked_indicator that is not a CheckBox fails with ClassCastException
            // at this assignment rather than breaking out.
            CheckBox checkedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (checkedIndicator == null) {
                break missingId;
            }

            return new ItemUserFaceBinding((LinearLayout) rootView, faceImage, checkedIndicator);
        }
        // Reached only by a break: resolves the ID to its resource name and throws
        // NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
