/*
 * Binds the csvip_xpopup_experience layout's root, its image and its close view to typed fields.
 * The inflate methods inflate the layout and pass its root to bind. bind finds image, then close,
 * and throws naming the first id it cannot find, so any binding it returns holds both views.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

/**
 * A view binding for resource R.layout.csvip_xpopup_experience
 */
public final class CsvipXpopupExperienceBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.image
     */
    @NonNull
    public final android.widget.ImageView image;

    /**
     * A view for resource R.id.close
     */
    @NonNull
    public final View close;

    public CsvipXpopupExperienceBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView image, @NonNull View close) {
        this.rootView = rootView;
        this.image = image;
        this.close = close;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsvipXpopupExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsvipXpopupExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching happens in the next
        // step, so that inflate still returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.csvip_xpopup_experience, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsvipXpopupExperienceBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break out of this block leaves it holding the id
        // that was missing. For example, with image present and close absent, the message names
        // close.
        missingId: {
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // here.
            return new CsvipXpopupExperienceBinding((LinearLayout) rootView, image, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
