/*
 * Binds layout_height_control, a panel with a save ImageView, a back TextView, two edit-height
 * TextViews, a ground line and three marker ImageViews under a LinearLayout root.
 * ActivityMeasureHeightBinding.bind calls this class's bind on the root of its included
 * layout_control, so the same checks guard both standalone inflation and the include. bind
 * resolves the eight ids in order and either returns a full holder or throws, naming the first
 * missing id.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

/**
 * A view binding for resource R.layout.layout_height_control
 */
public final class LayoutHeightControlBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_save
     */
    @NonNull
    public final ImageView ivSave;

    /**
     * A view for resource R.id.tv_pre_back
     */
    @NonNull
    public final TextView tvPreBack;

    /**
     * A view for resource R.id.tv_edit_height
     */
    @NonNull
    public final TextView tvEditHeight;

    /**
     * A view for resource R.id.tv_edit_height2
     */
    @NonNull
    public final TextView tvEditHeight2;

    /**
     * A view for resource R.id.ground_line
     */
    @NonNull
    public final View groundLine;

    /**
     * A view for resource R.id.ground_marker
     */
    @NonNull
    public final ImageView groundMarker;

    /**
     * A view for resource R.id.top_marker
     */
    @NonNull
    public final ImageView topMarker;

    /**
     * A view for resource R.id.bottom_marker
     */
    @NonNull
    public final ImageView bottomMarker;

    /**
     * Being public, this constructor can be called with views found elsewhere. It checks nothing,
     * so such callers must pass non-null views from one tree.
     */
    public LayoutHeightControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSave, @NonNull TextView tvPreBack, @NonNull TextView tvEditHeight, @NonNull TextView tvEditHeight2, @NonNull View groundLine, @NonNull ImageView groundMarker, @NonNull ImageView topMarker, @NonNull ImageView bottomMarker) {
        this.rootView = rootView;
        this.ivSave = ivSave;
        this.tvPreBack = tvPreBack;
        this.tvEditHeight = tvEditHeight;
        this.tvEditHeight2 = tvEditHeight2;
        this.groundLine = groundLine;
        this.groundMarker = groundMarker;
        this.topMarker = topMarker;
        this.bottomMarker = bottomMarker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeightControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeightControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout params come from parent; attaching waits for the check below, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_height_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeightControlBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order. For example, if tv_edit_height2 is the only absent id, the
        // first three lookups succeed, the fourth returns null, and the message names
        // tv_edit_height2.
        missingId: {
            id = R.id.iv_save;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave == null) {
                break missingId;
            }

            id = R.id.tv_pre_back;
            TextView tvPreBack = ViewBindings.findChildViewById(rootView, id);
            if (tvPreBack == null) {
                break missingId;
            }

            id = R.id.tv_edit_height;
            TextView tvEditHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvEditHeight == null) {
                break missingId;
            }

            id = R.id.tv_edit_height2;
            TextView tvEditHeight2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEditHeight2 == null) {
                break missingId;
            }

            id = R.id.ground_line;
            // ground_line is taken as a plain View, so any view class under that id is accepted.
            // The ImageView and TextView lookups instead throw ClassCastException on a view of
            // another class.
            View groundLine = ViewBindings.findChildViewById(rootView, id);
            if (groundLine == null) {
                break missingId;
            }

            id = R.id.ground_marker;
            ImageView groundMarker = ViewBindings.findChildViewById(rootView, id);
            if (groundMarker == null) {
                break missingId;
            }

            id = R.id.top_marker;
            ImageView topMarker = ViewBindings.findChildViewById(rootView, id);
            if (topMarker == null) {
                break missingId;
            }

            id = R.id.bottom_marker;
            ImageView bottomMarker = ViewBindings.findChildViewById(rootView, id);
            if (bottomMarker == null) {
                break missingId;
            }

            // When reached through ActivityMeasureHeightBinding, this cast applies to the
            // include's root, which must therefore be a LinearLayout as well.
            return new LayoutHeightControlBinding((LinearLayout) rootView, ivSave, tvPreBack, tvEditHeight, tvEditHeight2, groundLine, groundMarker, topMarker, bottomMarker);
        }
        // The message is built from whichever id the block broke on, so the lookup order above
        // decides which id is reported when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
