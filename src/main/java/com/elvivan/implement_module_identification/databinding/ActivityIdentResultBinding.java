/*
 * Exposes the ID-photo result layout's root and six child views as fields. bind only casts the
 * root; the constructor then fills every field with findViewById on that root, so all lookups
 * happen while the binding is built.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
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
    public final ImageView ivPhoto;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final FrameLayout flClothes;
    @NonNull
    public final TextView btnColor;
    @NonNull
    public final TextView btnSave;

    /**
     * Every child is found here by id on the root, so building a binding is also its only lookup
     * step.
     */
    private ActivityIdentResultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.flPhoto = rootView.findViewById(R.id.fl_photo);
        this.ivPhoto = rootView.findViewById(R.id.iv_photo);
        this.rvCategory = rootView.findViewById(R.id.rv_category);
        this.flClothes = rootView.findViewById(R.id.fl_clothes);
        this.btnColor = rootView.findViewById(R.id.btn_color);
        this.btnSave = rootView.findViewById(R.id.btn_save);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the caller attaches the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout's root, then added by hand when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ident_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentResultBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityIdentResultBinding((LinearLayout) rootView);
    }
}
