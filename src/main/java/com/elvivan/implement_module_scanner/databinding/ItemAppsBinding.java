/*
 * Gives typed access to the item_apps layout: an ImageView at R.id.ad_timeout_flag and a TextView
 * at R.id.resume_flag inside a LinearLayout root. Callers obtain it via inflate, which delegates
 * to bind, and bind throws rather than return a binding with a missing view.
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
 * A view binding for resource R.layout.item_apps
 */
public final class ItemAppsBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.ad_timeout_flag
     */
    @NonNull
    public final ImageView adTimeoutFlag;

    /**
     * A view for resource R.id.resume_flag
     */
    @NonNull
    public final TextView resumeFlag;

    public ItemAppsBinding(@NonNull LinearLayout rootView, @NonNull ImageView adTimeoutFlag, @NonNull TextView resumeFlag) {
        this.rootView = rootView;
        this.adTimeoutFlag = adTimeoutFlag;
        this.resumeFlag = resumeFlag;
    }

    /**
     * Returns the LinearLayout root that bind received, so it is the top of the inflated tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded: the inflater only uses parent to build layout
        // parameters, and the optional addView below does the attaching, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, ad_timeout_flag then resume_flag, and the first one
            // that returns null exits the block with id still set to it.
            id = R.id.ad_timeout_flag;
            ImageView adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            TextView resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            return new ItemAppsBinding((LinearLayout) rootView, adTimeoutFlag, resumeFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
