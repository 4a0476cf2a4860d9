/*
 * Gives the colour popup layout's root, its list and three button views as fields; the buttons are
 * typed as plain View, so only View methods such as click listeners are reached without a cast.
 * bind finds the four children by id in order and stops at the first one missing with a
 * NullPointerException naming it. The constructor is public, so a binding can also be built from
 * views already in hand, with no lookup at all.
 */
package com.elvivan.implement_module_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_identification.R;

/**
 * A view binding for resource R.layout.xpop_layout_color
 */
public final class XpopLayoutColorBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.bg_bitmap
     */
    @NonNull
    public final RecyclerView bgBitmap;

    /**
     * A view for resource R.id.close_btn
     */
    @NonNull
    public final View closeBtn;

    /**
     * A view for resource R.id.wx_share_btn
     */
    @NonNull
    public final View wxShareBtn;

    /**
     * A view for resource R.id.save_btn
     */
    @NonNull
    public final View saveBtn;

    /**
     * Stores the views exactly as passed; the non-null annotations are the only constraint stated.
     */
    public XpopLayoutColorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bgBitmap, @NonNull View closeBtn, @NonNull View wxShareBtn, @NonNull View saveBtn) {
        this.rootView = rootView;
        this.bgBitmap = bgBitmap;
        this.closeBtn = closeBtn;
        this.wxShareBtn = wxShareBtn;
        this.saveBtn = saveBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopLayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopLayoutColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root is bound; a true attachToParent then adds
        // it by hand and needs a parent.
        View root = inflater.inflate(R.layout.xpop_layout_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopLayoutColorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id set to that view's id, which the error then
        // names.
        missingId: {
            id = R.id.bg_bitmap;
            RecyclerView bgBitmap = ViewBindings.findChildViewById(rootView, id);
            if (bgBitmap == null) {
                break missingId;
            }

            id = R.id.close_btn;
            View closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.wx_share_btn;
            View wxShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (wxShareBtn == null) {
                break missingId;
            }

            id = R.id.save_btn;
            View saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new XpopLayoutColorBinding((LinearLayout) rootView, bgBitmap, closeBtn, wxShareBtn, saveBtn);
        }
        // getResourceName gives the package-qualified name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
