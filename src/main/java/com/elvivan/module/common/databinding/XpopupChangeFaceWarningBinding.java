/*
 * Gives typed access to the views of the xpopup_change_face_warning layout. inflate builds the
 * tree and passes its root to bind, which finds an ImageView and a plain View by id and keeps them
 * with the root in final fields. A missing view stops binding with a NullPointerException that
 * carries its resource name.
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
 * Typed handles to the views of xpopup_change_face_warning.
 */
public final class XpopupChangeFaceWarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView lIillii1ill11;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View lIillll1lI11I;

    private XpopupChangeFaceWarningBinding(@NonNull LinearLayout rootView, @NonNull ImageView lIillii1ill11, @NonNull View lIillll1lI11I) {
        this.rootView = rootView;
        this.lIillii1ill11 = lIillii1ill11;
        this.lIillll1lI11I = lIillll1lI11I;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_change_face_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. The cast at construction throws ClassCastException
     * otherwise, and it does so only after both children were found.
     */
    @NonNull
    public static XpopupChangeFaceWarningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lIillii1ill11;
            ImageView lIillii1ill11 = ViewBindings.findChildViewById(rootView, id);
            if (lIillii1ill11 == null) {
                break missingId;
            }

            id = R.id.lIillll1lI11I;
            View lIillll1lI11I = ViewBindings.findChildViewById(rootView, id);
            if (lIillll1lI11I == null) {
                break missingId;
            }

            return new XpopupChangeFaceWarningBinding((LinearLayout) rootView, lIillii1ill11, lIillll1lI11I);
        }
        // Reached only through a break from the block above. getResourceName turns the numeric id
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
