/*
 * Binds the two required children of the fragment_ident_takepic layout, an ImageView and a
 * TextView, under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * either returns a complete binding or throws naming the first child it could not find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.fragment_ident_takepic
 */
public final class FragmentIdentTakepicBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_picture
     */
    @NonNull
    public final ImageView ivPicture;

    /**
     * A view for resource R.id.tv_info
     */
    @NonNull
    public final TextView tvInfo;

    public FragmentIdentTakepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIdentTakepicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIdentTakepicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned; addView attaches it when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ident_takepic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIdentTakepicBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so a break leaves the missing ID in it; iv_picture is
        // checked before tv_info.
        missingId: {
            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentIdentTakepicBinding((LinearLayout) rootView, ivPicture, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking tv_info gives a message ending in id/tv_info.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
