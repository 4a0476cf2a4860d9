package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_more_setting
 */
public final class ActivityMoreSettingBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.app_update
     */
    @NonNull
    public final View appUpdate;

    public ActivityMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull View appUpdate) {
        this.rootView = rootView;
        this.appUpdate = appUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_update;
            View appUpdate = ViewBindings.findChildViewById(rootView, id);
            if (appUpdate == null) {
                break missingId;
            }

            return new ActivityMoreSettingBinding((LinearLayout) rootView, appUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
