/*
 * Gives typed access to the views of the xpopup_change_face_qps_error layout. An inflate call
 * builds the view tree and hands its root to bind. bind looks up an ImageView and a TextView by id
 * and keeps them, with the root, in final fields. If either view is absent, bind throws and names
 * the id it was looking for.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_change_face_qps_error.
 */
public final class XpopupChangeFaceQpsErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView lIillll1lI11I;

    @NonNull
    public final TextView iii1llii11I1;

    private XpopupChangeFaceQpsErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView lIillll1lI11I, @NonNull TextView iii1llii11I1) {
        this.rootView = rootView;
        this.lIillll1lI11I = lIillll1lI11I;
        this.iii1llii11I1 = iii1llii11I1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached for the caller to add.
     */
    @NonNull
    public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for it, while false keeps the
        // view detached. Attaching is done explicitly below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.xpopup_change_face_qps_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupChangeFaceQpsErrorBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that when a view is missing the error names
        // exactly the first id that failed.
        int id;
        missingId: {
            id = R.id.lIillll1lI11I;
            ImageView lIillll1lI11I = ViewBindings.findChildViewById(rootView, id);
            if (lIillll1lI11I == null) {
                break missingId;
            }

            id = R.id.iii1llii11I1;
            TextView iii1llii11I1 = ViewBindings.findChildViewById(rootView, id);
            if (iii1llii11I1 == null) {
                break missingId;
            }

            return new XpopupChangeFaceQpsErrorBinding((LinearLayout) rootView, lIillll1lI11I, iii1llii11I1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
