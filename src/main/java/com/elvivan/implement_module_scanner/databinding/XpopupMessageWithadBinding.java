/*
 * Holds the ad container, title, message and two button texts of the xpopup_message_withad layout.
 * The constructor is private, so bind is the only way to get an instance, whether it is called
 * directly or through either inflate overload. It returns one only after finding all five children
 * under a LinearLayout root.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

/**
 * Typed handles to the views of xpopup_message_withad.
 */
public final class XpopupMessageWithadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView submitButton;

    /**
     * Private: instances come only from bind, which guarantees that none of these fields is null.
     */
    private XpopupMessageWithadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adLayout, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView cancelButton, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupMessageWithadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupMessageWithadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the root, not the parent, comes back and can be
        // bound; the caller's flag then decides on addView.
        View root = inflater.inflate(R.layout.xpopup_message_withad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupMessageWithadBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup control jumps past this block, and id names the view that was
        // missing; views after it are never looked up.
        missingId: {
            id = R.id.ad_layout;
            // The ad slot must be a FrameLayout; another class under this id throws
            // ClassCastException here rather than the missing-view error.
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.message_view;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.submit_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's top view
            // is of another class.
            return new XpopupMessageWithadBinding((LinearLayout) rootView, adLayout, titleView, messageView, cancelButton, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without a submit button yields a message ending in
        // id/submit_button.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
