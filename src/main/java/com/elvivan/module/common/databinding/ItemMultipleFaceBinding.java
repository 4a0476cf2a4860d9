/*
 * Binds the item_multiple_face layout, whose FrameLayout root holds one MultipleFaceView. inflate
 * produces the root, and bind checks for multiple_face_view, either building the binding or
 * throwing with that view's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.face.MultipleFaceView;

/**
 * A view binding for resource R.layout.item_multiple_face
 */
public final class ItemMultipleFaceBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * A view for resource R.id.multiple_face_view
     */
    @NonNull
    public final MultipleFaceView multipleFaceView;

    /**
     * Stores the FrameLayout root and the MultipleFaceView without any check.
     */
    public ItemMultipleFaceBinding(@NonNull FrameLayout rootView, @NonNull MultipleFaceView multipleFaceView) {
        this.rootView = rootView;
        this.multipleFaceView = multipleFaceView;
    }

    /**
     * Returns the root as a FrameLayout, the type this layout's root is cast to in bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attaching is deferred to addView, which runs only
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_multiple_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultipleFaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // As this is the only required child, a miss here always produces the message for
            // multiple_face_view.
            id = R.id.multiple_face_view;
            MultipleFaceView multipleFaceView = ViewBindings.findChildViewById(rootView, id);
            if (multipleFaceView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, and any other root type fails this cast.
            return new ItemMultipleFaceBinding((FrameLayout) rootView, multipleFaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
