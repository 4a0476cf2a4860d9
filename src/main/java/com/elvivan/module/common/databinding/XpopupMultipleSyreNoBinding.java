/*
 * Binds xpopup_multiple_syre_no, a LinearLayout root holding a close control, a change button, a
 * hint text and two RecyclerViews. inflate turns the layout into views and hands the root to bind,
 * which fetches the five children by id in a fixed order and passes them to the constructor; the
 * first one missing makes bind throw a NullPointerException with its resource name. The fields are
 * final and set once, so a binding keeps the views it was built from.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.xpopup_multiple_syre_no
 */
public final class XpopupMultipleSyreNoBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.close_button
     */
    @NonNull
    public final ConstraintLayout closeButton;

    /**
     * A view for resource R.id.start_change_button
     */
    @NonNull
    public final TextView startChangeButton;

    /**
     * A view for resource R.id.user_face_recycler_view
     */
    @NonNull
    public final RecyclerView userFaceRecyclerView;

    /**
     * A view for resource R.id.multiple_face_recycler_view
     */
    @NonNull
    public final RecyclerView multipleFaceRecyclerView;

    /**
     * A view for resource R.id.select_face_hint
     */
    @NonNull
    public final TextView selectFaceHint;

    /**
     * Assigns the given views without any lookup or check; bind is the path that verifies each one
     * exists before calling here.
     */
    public XpopupMultipleSyreNoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout closeButton, @NonNull TextView startChangeButton, @NonNull RecyclerView userFaceRecyclerView, @NonNull RecyclerView multipleFaceRecyclerView, @NonNull TextView selectFaceHint) {
        this.selectFaceHint = selectFaceHint;
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.startChangeButton = startChangeButton;
        this.userFaceRecyclerView = userFaceRecyclerView;
        this.multipleFaceRecyclerView = multipleFaceRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupMultipleSyreNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupMultipleSyreNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new LinearLayout root, not parent;
        // parent, when given, only lends layout params until attachToParent adds the view, which
        // then needs parent to be non-null.
        View root = inflater.inflate(R.layout.xpopup_multiple_syre_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMultipleSyreNoBinding bind(@NonNull View rootView) {
        int id;
        // Checks go close_button, start_change_button, user_face_recycler_view,
        // multiple_face_recycler_view, select_face_hint; if both of the last two were absent, only
        // multiple_face_recycler_view is named, since the block exits at the first null.
        missingId: {
            id = R.id.close_button;
            // close_button is read as a ConstraintLayout; a view of another class under that id
            // throws ClassCastException instead of reaching the null check.
            ConstraintLayout closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.start_change_button;
            TextView startChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (startChangeButton == null) {
                break missingId;
            }

            id = R.id.user_face_recycler_view;
            RecyclerView userFaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (userFaceRecyclerView == null) {
                break missingId;
            }

            id = R.id.multiple_face_recycler_view;
            RecyclerView multipleFaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (multipleFaceRecyclerView == null) {
                break missingId;
            }

            id = R.id.select_face_hint;
            TextView selectFaceHint = ViewBindings.findChildViewById(rootView, id);
            if (selectFaceHint == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new XpopupMultipleSyreNoBinding((LinearLayout) rootView, closeButton, startChangeButton, userFaceRecyclerView, multipleFaceRecyclerView, selectFaceHint);
        }
        // Reached only through a break, when id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
