/*
 * Binds xpopup_make_failed: inflate creates the layout and passes its root to bind, which resolves
 * the failure image and the confirm button below that root and stores them with the root in final
 * fields. Both views are required; bind stops at the first one it cannot find and throws a
 * NullPointerException carrying that view's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_make_failed.
 */
public final class XpopupMakeFailedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView makeFailedImage;

    @NonNull
    public final TextView confirmButton;

    private XpopupMakeFailedBinding(@NonNull LinearLayout rootView, @NonNull ImageView makeFailedImage, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.makeFailedImage = makeFailedImage;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate from attaching, so the returned View is the layout root that
        // bind expects; attaching, if asked, is done afterwards by addView.
        View root = inflater.inflate(R.layout.xpopup_make_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMakeFailedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.make_failed_image;
            // findChildViewById is generic, so a view of another type under this id fails with
            // ClassCastException at this assignment rather than returning null.
            ImageView makeFailedImage = ViewBindings.findChildViewById(rootView, id);
            if (makeFailedImage == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new XpopupMakeFailedBinding((LinearLayout) rootView, makeFailedImage, confirmButton);
        }
        // id still holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
