/*
 * Gives typed access to the empty_change_scan layout: its LinearLayout root plus a title and a
 * camera button, both TextViews. The imported R is com.elvivan.module.common.R, so the layout and
 * both IDs resolve from that class, not from this module's R. inflate passes the root to bind,
 * which throws, naming the ID, if either view is missing.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.empty_change_scan
 */
public final class EmptyChangeScanBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.btn_camera
     */
    @NonNull
    public final TextView btnCamera;

    /**
     * Public, with no checks. An instance built here holds whatever views the caller supplies.
     */
    public EmptyChangeScanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView btnCamera) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnCamera = btnCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyChangeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyChangeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // R here is com.elvivan.module.common.R, so this is that class's layout ID. attachToRoot
        // is false, so the layout root is returned.
        View root = inflater.inflate(R.layout.empty_change_scan, parent, false);
        // Dereferences parent, so attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyChangeScanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_title is checked before btn_camera, so when both are missing only tv_title is
            // reported.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.btn_camera;
            // Typed as TextView, so btn_camera must be a TextView or a subclass of it, or the cast
            // fails.
            TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            // Both views were found. A root that is not a LinearLayout makes this cast throw
            // ClassCastException.
            return new EmptyChangeScanBinding((LinearLayout) rootView, tvTitle, btnCamera);
        }
        // Runs only after a break. It resolves the missing ID's full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
