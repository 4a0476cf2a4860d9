/*
 * Binds the item_crop layout, a FrameLayout root with a CropImageView found at R.id.cropimage and
 * held in the field adTimeoutFlag. inflate creates the tree and calls bind, which returns the
 * binding only when that view is found.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.elvivan.module.common.widget.CropImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_crop
 */
public final class ItemCropBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final FrameLayout rootView;

    /** The crop view (R.id.cropimage) */
    @NonNull
    public final CropImageView adTimeoutFlag;

    /**
     * Stores both views without verification.
     */
    public ItemCropBinding(@NonNull FrameLayout rootView, @NonNull CropImageView adTimeoutFlag) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater for layout parameters only; attachment waits for the
        // addView branch, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCropBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cropimage;
            CropImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }
            // The root is cast to FrameLayout rather than LinearLayout as in most other bindings
            // here, so the layout must have a FrameLayout at its top.
            return new ItemCropBinding((FrameLayout) rootView, adTimeoutFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
