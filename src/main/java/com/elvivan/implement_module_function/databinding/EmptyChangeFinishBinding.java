/*
 * inflate loads empty_change_finish and bind finds its three children by ID, wrapping them
 * together with the LinearLayout root. tv_title comes from this module's R, while btn_camera and
 * btn_document_change come from com.elvivan.module.common.R. A missing child makes bind throw,
 * naming that ID.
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

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.empty_change_finish: the finished page's empty state (title,
 * camera button, button to the scans page).
 */
public final class EmptyChangeFinishBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View btnCamera;
    @NonNull
    public final View btnDocumentChange;

    /**
     * Public, unlike the bind path. It checks nothing, so an instance built directly holds
     * whatever views the caller passes.
     */
    public EmptyChangeFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull View btnCamera, @NonNull View btnDocumentChange) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnCamera = btnCamera;
        this.btnDocumentChange = btnDocumentChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyChangeFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root itself is returned and any attachment happens
        // in the next step.
        View root = inflater.inflate(R.layout.empty_change_finish, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyChangeFinishBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // btn_camera and btn_document_change are typed only as View, so any view class with
            // these IDs is accepted.
            id = com.elvivan.module.common.R.id.btn_camera;
            View btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }
            id = com.elvivan.module.common.R.id.btn_document_change;
            View btnDocumentChange = ViewBindings.findChildViewById(rootView, id);
            if (btnDocumentChange == null) {
                break missingId;
            }
            // Reached only when all three views exist. The root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new EmptyChangeFinishBinding((LinearLayout) rootView, tvTitle, btnCamera, btnDocumentChange);
        }
        // Converts the failing ID to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
