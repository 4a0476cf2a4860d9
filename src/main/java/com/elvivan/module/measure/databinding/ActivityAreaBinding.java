/*
 * Binds the views of the activity_area layout: an AreaPhotoView, a ConstraintLayout and six
 * TextViews under a LinearLayout root. Several field names differ from their ids: clear is
 * clearButton, reset is redoButton, cancel is undoButton and calculation_text is
 * calculationButton. Code holding the binding uses the field names, while any lookup by id must
 * use the ids. inflate builds the view tree, and bind resolves all eight children or throws,
 * naming the first missing id.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;
import com.elvivan.module.measure.photo_area.AreaPhotoView;

/**
 * A view binding for resource R.layout.activity_area
 */
public final class ActivityAreaBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.area_photo_view
     */
    @NonNull
    public final AreaPhotoView areaPhotoView;

    /**
     * A view for resource R.id.clear
     */
    @NonNull
    public final ConstraintLayout clearButton;

    /**
     * A view for resource R.id.reset
     */
    @NonNull
    public final TextView redoButton;

    /**
     * A view for resource R.id.cancel
     */
    @NonNull
    public final TextView undoButton;

    /**
     * A view for resource R.id.calculation_text
     */
    @NonNull
    public final TextView calculationButton;

    /**
     * A view for resource R.id.hint_text
     */
    @NonNull
    public final TextView hintText;

    /**
     * A view for resource R.id.finish
     */
    @NonNull
    public final TextView finishButton;

    /**
     * A view for resource R.id.auto
     */
    @NonNull
    public final TextView autoButton;

    /**
     * Does no lookups or checks and stores whatever views it is given. Callers that skip bind must
     * themselves pass non-null views taken from the same tree.
     */
    public ActivityAreaBinding(@NonNull LinearLayout rootView, @NonNull AreaPhotoView areaPhotoView, @NonNull ConstraintLayout clearButton, @NonNull TextView redoButton, @NonNull TextView undoButton, @NonNull TextView calculationButton, @NonNull TextView hintText, @NonNull TextView finishButton, @NonNull TextView autoButton) {
        this.rootView = rootView;
        this.areaPhotoView = areaPhotoView;
        this.clearButton = clearButton;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
        this.calculationButton = calculationButton;
        this.hintText = hintText;
        this.finishButton = finishButton;
        this.autoButton = autoButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAreaBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in field order, and a null from any of them leaves id at that lookup's
        // id and jumps past the block. With area_photo_view, clear and reset present but cancel
        // absent, binding stops at the fourth step and the error names cancel, even if later ids
        // are absent too.
        missingId: {
            id = R.id.area_photo_view;
            // The generic lookup result is cast to AreaPhotoView at assignment. A view under this
            // id of another class throws ClassCastException, not the missing-view error.
            AreaPhotoView areaPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (areaPhotoView == null) {
                break missingId;
            }

            id = R.id.clear;
            ConstraintLayout clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            // The view with id reset is stored as redoButton, and the next lookup stores cancel as
            // undoButton; field and id names do not match in either case.
            id = R.id.reset;
            TextView redoButton = ViewBindings.findChildViewById(rootView, id);
            if (redoButton == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView undoButton = ViewBindings.findChildViewById(rootView, id);
            if (undoButton == null) {
                break missingId;
            }

            id = R.id.calculation_text;
            TextView calculationButton = ViewBindings.findChildViewById(rootView, id);
            if (calculationButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.finish;
            TextView finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            id = R.id.auto;
            TextView autoButton = ViewBindings.findChildViewById(rootView, id);
            if (autoButton == null) {
                break missingId;
            }

            // All eight children were found. The only failure left is the root cast, which throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityAreaBinding((LinearLayout) rootView, areaPhotoView, clearButton, redoButton, undoButton, calculationButton, hintText, finishButton, autoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
