/*
 * Holds typed references to the root LinearLayout and three child views of the
 * activity_reloading_making layout, so callers read fields instead of searching the view tree.
 * Both inflate overloads end in bind, which looks up ad_container, start_vip_center and face_image
 * in that order under the root and passes them to the constructor. If any lookup fails, bind
 * throws rather than returning a partial object, so an instance from bind has all four fields set.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_reloading_making
 */
public final class ActivityReloadingMakingBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.ad_container
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * A view for resource R.id.start_vip_center
     */
    @NonNull
    public final View startVipCenter;

    /**
     * A view for resource R.id.face_image
     */
    @NonNull
    public final ImageView faceImage;

    /**
     * Stores the views exactly as given, with no null checks; only bind makes sure each argument
     * was actually found.
     */
    public ActivityReloadingMakingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull View startVipCenter, @NonNull ImageView faceImage) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.startVipCenter = startVipCenter;
        this.faceImage = faceImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent layout params and stays unattached
        // until the caller adds it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachment is always false here and done separately below.
        View root = inflater.inflate(R.layout.activity_reloading_making, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReloadingMakingBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a null result breaks out with id naming the
        // failed view. If ad_container is found but start_vip_center is not, the exception names
        // start_vip_center and face_image is never looked up.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.start_vip_center;
            View startVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }

            id = R.id.face_image;
            ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityReloadingMakingBinding((LinearLayout) rootView, adContainer, startVipCenter, faceImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
