/*
 * Binds the xpopup_fold_merge layout to a cancel TextView and two option TextViews under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind resolves the
 * cancel, first option and second option ids in that order and returns a holder only when all
 * three are found. Otherwise it throws and names the first id that failed.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_fold_merge.
 */
public final class XpopupFoldMergeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView firstOptionButton;

    @NonNull
    public final TextView secondOptionButton;

    /**
     * Private, so every instance comes from bind with all three handles non-null.
     */
    private XpopupFoldMergeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView firstOptionButton, @NonNull TextView secondOptionButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static XpopupFoldMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupFoldMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_fold_merge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupFoldMergeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. On failure it names only that id, so a missing
        // cancel_button is reported as cancel_button even if the option buttons are absent too.
        int id;
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.first_option_button;
            TextView firstOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionButton == null) {
                break missingId;
            }

            id = R.id.second_option_button;
            TextView secondOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionButton == null) {
                break missingId;
            }

            return new XpopupFoldMergeBinding((LinearLayout) rootView, cancelButton, firstOptionButton, secondOptionButton);
        }
        // getResourceName gives the package:type/name form, so the message shows a readable name
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
