/*
 * Binds the xpopup_backd_ad layout: a LinearLayout root and three required children, iii1llii11I1
 * and lIillii1ill11 as plain Views and lIillll1lI11I as a FrameLayout. Either inflate overload
 * creates the tree and hands it to bind. bind looks the three ids up in that order and either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_backd_ad.
 */
public final class XpopupBackdAdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, so callers must cast to use anything beyond the View API.
     */
    @NonNull
    public final View iii1llii11I1;

    @NonNull
    public final View lIillii1ill11;

    @NonNull
    public final FrameLayout lIillll1lI11I;

    private XpopupBackdAdBinding(@NonNull LinearLayout rootView, @NonNull View iii1llii11I1, @NonNull View lIillii1ill11, @NonNull FrameLayout lIillll1lI11I) {
        this.rootView = rootView;
        this.iii1llii11I1 = iii1llii11I1;
        this.lIillii1ill11 = lIillii1ill11;
        this.lIillll1lI11I = lIillll1lI11I;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupBackdAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupBackdAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses parent only to build layout params; the addView below attaches the root when
        // requested.
        View root = inflater.inflate(R.layout.xpopup_backd_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupBackdAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iii1llii11I1;
            View iii1llii11I1 = ViewBindings.findChildViewById(rootView, id);
            if (iii1llii11I1 == null) {
                break missingId;
            }

            id = R.id.lIillii1ill11;
            View lIillii1ill11 = ViewBindings.findChildViewById(rootView, id);
            if (lIillii1ill11 == null) {
                break missingId;
            }

            // Found with the generic findChildViewById, so a child with this id that is not a
            // FrameLayout fails with ClassCastException at this assignment rather than with the
            // missing-id exception.
            id = R.id.lIillll1lI11I;
            FrameLayout lIillll1lI11I = ViewBindings.findChildViewById(rootView, id);
            if (lIillll1lI11I == null) {
                break missingId;
            }

            return new XpopupBackdAdBinding((LinearLayout) rootView, iii1llii11I1, lIillii1ill11, lIillll1lI11I);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
