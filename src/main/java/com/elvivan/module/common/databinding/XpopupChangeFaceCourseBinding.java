/*
 * Holds typed references for the xpopup_change_face_course layout: its LinearLayout root, the
 * ImageView iii1llii11I1 and the plain View lIillll1lI11I. bind is the single point where
 * instances are made, after it finds both children by id; the inflate overloads inflate that
 * layout and then call it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_change_face_course.
 */
public final class XpopupChangeFaceCourseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iii1llii11I1;

    /**
     * Declared as View, so only the base View API is available without a cast.
     */
    @NonNull
    public final View lIillll1lI11I;

    private XpopupChangeFaceCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView iii1llii11I1, @NonNull View lIillll1lI11I) {
        this.rootView = rootView;
        this.iii1llii11I1 = iii1llii11I1;
        this.lIillll1lI11I = lIillll1lI11I;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_change_face_course, parent, false);
        // The inflater skips attaching and it is done here instead, so inflate always binds the
        // same root view whether or not it was added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceCourseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If iii1llii11I1 is missing, the block is left at once and lIillll1lI11I is never
            // looked up.
            id = R.id.iii1llii11I1;
            ImageView iii1llii11I1 = ViewBindings.findChildViewById(rootView, id);
            if (iii1llii11I1 == null) {
                break missingId;
            }

            id = R.id.lIillll1lI11I;
            View lIillll1lI11I = ViewBindings.findChildViewById(rootView, id);
            if (lIillll1lI11I == null) {
                break missingId;
            }

            // Casts the given root, which must be a LinearLayout.
            return new XpopupChangeFaceCourseBinding((LinearLayout) rootView, iii1llii11I1, lIillll1lI11I);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
