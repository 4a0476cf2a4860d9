/*
 * Binds the activity_contact_service layout's two text views, tv_contact and btn_feedback, to
 * final fields. inflate creates the view tree and hands its root to bind, which finds both
 * children by id and throws with the resource name of the first one it cannot find, so a returned
 * binding always holds both views.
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
 * A view binding for resource R.layout.activity_contact_service
 */
public final class ActivityContactServiceBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.tv_contact
     */
    @NonNull
    public final TextView tvContact;

    /**
     * A view for resource R.id.btn_feedback
     */
    @NonNull
    public final TextView btnFeedback;

    /**
     * Both views are TextView, so the argument order here must match the call in bind; a swap
     * would compile without complaint.
     */
    public ActivityContactServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContact, @NonNull TextView btnFeedback) {
        this.rootView = rootView;
        this.tvContact = tvContact;
        this.btnFeedback = btnFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so bind receives this layout's root; the manual addView then needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contact_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactServiceBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves id on the missing view and the message below
        // names it.
        int id;
        missingId: {
            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.btn_feedback;
            TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            // Casting to LinearLayout assumes the layout root keeps that type; otherwise a
            // ClassCastException is thrown.
            return new ActivityContactServiceBinding((LinearLayout) rootView, tvContact, btnFeedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
