/*
 * Binds the settings window layout: a FrameLayout root holding the close background view, the
 * close button and the settings list. inflate inflates the layout detached, attaches it when
 * asked, and passes it to bind. bind finds the three required children by id in order and returns
 * the binding, or throws NullPointerException with the name of the first id it could not find.
 */
package com.elvivan.implement_module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_camera.R;

/**
 * A view binding for resource R.layout.config_window_layout (the camera settings window, included
 * in fragment_camera as setting_window)
 */
public final class ConfigWindowLayoutBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * A view for resource R.id.close_bg_view
     */
    @NonNull
    public final View closeBgView;

    /**
     * A view for resource R.id.close
     */
    @NonNull
    public final ImageView close;

    /**
     * A view for resource R.id.setting_recycler
     */
    @NonNull
    public final RecyclerView settingRecycler;

    public ConfigWindowLayoutBinding(@NonNull FrameLayout rootView, @NonNull View closeBgView, @NonNull ImageView close, @NonNull RecyclerView settingRecycler) {
        this.rootView = rootView;
        this.closeBgView = closeBgView;
        this.close = close;
        this.settingRecycler = settingRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfigWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the result is the layout's root. It is added to parent
        // afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.config_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigWindowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out to the error below, with id still holding the
        // missing id.
        missingId: {
            id = R.id.close_bg_view;
            View closeBgView = ViewBindings.findChildViewById(rootView, id);
            if (closeBgView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.setting_recycler;
            RecyclerView settingRecycler = ViewBindings.findChildViewById(rootView, id);
            if (settingRecycler == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; any other root class throws ClassCastException.
            return new ConfigWindowLayoutBinding((FrameLayout) rootView, closeBgView, close, settingRecycler);
        }
        // Example: without setting_recycler, the message names that id's resource as
        // package:id/setting_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
