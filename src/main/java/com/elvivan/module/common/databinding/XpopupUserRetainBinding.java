/*
 * Binds xpopup_user_retain, a LinearLayout root with a continue text and an exit text. inflate
 * builds the views and gives the root to bind, which requires both texts and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_user_retain.
 */
public final class XpopupUserRetainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvExit;

    private XpopupUserRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContinue, @NonNull TextView tvExit) {
        this.rootView = rootView;
        this.tvContinue = tvContinue;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root itself; attaching is left to
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.xpopup_user_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupUserRetainBinding bind(@NonNull View rootView) {
        int id;
        // Both lookups share id, so after a break it names the missing view; if tv_continue is
        // absent, tv_exit is not searched and R.id.tv_continue is reported.
        missingId: {
            id = R.id.tv_continue;
            // A view of another class under tv_continue throws ClassCastException here rather than
            // reaching the null check.
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException unless the layout root is a
            // LinearLayout.
            return new XpopupUserRetainBinding((LinearLayout) rootView, tvContinue, tvExit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
