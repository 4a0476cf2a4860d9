/*
 * Binds the item_camera_tab layout, a LinearLayout root with two TextViews at R.id.resume_flag and
 * R.id.label. bind looks both up below the root and returns a populated binding or throws naming
 * the first id it could not find; both inflate overloads end in bind.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_camera_tab
 */
public final class ItemCameraTabBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final TextView resumeFlag;

    /**
     * A view for resource R.id.label
     */
    @NonNull
    public final TextView label;

    /**
     * Holds the views exactly as passed; bind is what ensures they exist.
     */
    public ItemCameraTabBinding(@NonNull LinearLayout rootView, @NonNull TextView resumeFlag, @NonNull TextView label) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is built without container layout
        // parameters and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCameraTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_camera_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.label;
            // Reached only if resume_flag was found; a miss here reports R.id.label.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Casting to LinearLayout means bind also rejects a root of any other type, with
            // ClassCastException instead of the NullPointerException below.
            return new ItemCameraTabBinding((LinearLayout) rootView, resumeFlag, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
