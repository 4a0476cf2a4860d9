/*
 * Binds two required CropImageView children of the fragment_ocr_bit layout under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind returns a binding only when both
 * children are found, and otherwise throws naming the first ID it could not find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elvivan.module.common.widget.CropImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_ocr_bit
 */
public final class FragmentOcrBitBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final CropImageView adTimeoutFlag;

    /**
     * A view for resource R.id.crop_image_view
     */
    @NonNull
    public final CropImageView cropImageView;

    /**
     * Both view parameters are CropImageView, so swapping them compiles; bind passes
     * ad_timeout_flag first and crop_image_view second.
     */
    public FragmentOcrBitBinding(@NonNull LinearLayout rootView, @NonNull CropImageView adTimeoutFlag, @NonNull CropImageView cropImageView) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.cropImageView = cropImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOcrBitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOcrBitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root comes back; attachToParent true then
        // attaches it with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ocr_bit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOcrBitBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break carries the missing ID out of the block;
        // ad_timeout_flag is checked before crop_image_view.
        missingId: {
            id = R.id.ad_timeout_flag;
            CropImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.crop_image_view;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentOcrBitBinding((LinearLayout) rootView, adTimeoutFlag, cropImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without crop_image_view gives a message ending in
        // id/crop_image_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
