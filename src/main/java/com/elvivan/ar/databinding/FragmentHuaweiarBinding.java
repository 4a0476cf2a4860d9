/*
 * Binds the fragment_huaweiar layout, whose LinearLayout root holds one required GLSurfaceView.
 * inflate inflates the layout and passes the root to bind, which builds the binding. If the
 * surface view is absent, bind throws a NullPointerException naming its resource.
 */
package com.elvivan.ar.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.res.R;

/**
 * A view binding for resource R.layout.fragment_huaweiar
 */
public final class FragmentHuaweiarBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.surface_view
     */
    @NonNull
    public final GLSurfaceView surfaceView;

    public FragmentHuaweiarBinding(@NonNull LinearLayout rootView, @NonNull GLSurfaceView surfaceView) {
        this.rootView = rootView;
        this.surfaceView = surfaceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHuaweiarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHuaweiarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is attached to it by hand just below,
        // and only when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_huaweiar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHuaweiarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.surface_view;
            // The lookup searches under the root, and the assignment casts the result to
            // GLSurfaceView. A view of another class under surface_view fails with
            // ClassCastException.
            GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            // The root must be the layout's LinearLayout for this cast to succeed.
            return new FragmentHuaweiarBinding((LinearLayout) rootView, surfaceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
