/*
 * Binds the inflated xpop_layout_save layout, which is a LinearLayout root with a cancel view and
 * a confirm view. Both views are typed as plain View, so any widget class fits. inflate builds the
 * hierarchy and hands it to bind. bind resolves both children and throws as soon as one id is
 * absent.
 */
package com.elvivan.implement_module_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_identification.R;

/**
 * A view binding for resource R.layout.xpop_layout_save
 */
public final class XpopLayoutSaveBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.cancel_tv
     */
    @NonNull
    public final View cancelTv;

    /**
     * A view for resource R.id.confirm_tv
     */
    @NonNull
    public final View confirmTv;

    public XpopLayoutSaveBinding(@NonNull LinearLayout rootView, @NonNull View cancelTv, @NonNull View confirmTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopLayoutSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopLayoutSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens by hand after inflation, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.xpop_layout_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopLayoutSaveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in field order. If both ids are missing, the exception reports
            // cancel_tv, because id still holds it when the block is left.
            id = R.id.cancel_tv;
            View cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            View confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            return new XpopLayoutSaveBinding((LinearLayout) rootView, cancelTv, confirmTv);
        }
        // This line is reached only through a break, so id is the first view that was not found.
        // getResourceName turns it into the package:type/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
