package com.elvivan.implement_module_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_identification.R;

/**
 * A view binding for resource R.layout.activity_ident_result
 */
public final class ActivityIdentResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flPhoto;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout llColors;

    @NonNull
    public final TextView btnSave;

    private ActivityIdentResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPhoto, @NonNull ImageView ivBackground, @NonNull ImageView ivPhoto, @NonNull LinearLayout llColors, @NonNull TextView btnSave) {
        this.rootView = rootView;
        this.flPhoto = flPhoto;
        this.ivBackground = ivBackground;
        this.ivPhoto = ivPhoto;
        this.llColors = llColors;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ident_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_photo;
            FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flPhoto == null) {
                break missingId;
            }
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }
            id = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }
            id = R.id.ll_colors;
            LinearLayout llColors = ViewBindings.findChildViewById(rootView, id);
            if (llColors == null) {
                break missingId;
            }
            id = R.id.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            return new ActivityIdentResultBinding((LinearLayout) rootView, flPhoto, ivBackground, ivPhoto, llColors, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
