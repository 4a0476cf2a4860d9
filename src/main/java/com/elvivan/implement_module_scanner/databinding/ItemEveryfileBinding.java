/*
 * Gives typed access to the item_everyfile layout: under a LinearLayout root, an ImageView at
 * R.id.img_target and three children exposed as plain View at R.id.img_watermask,
 * R.id.img_close_mask and R.id.img_sel. bind resolves them in the order img_watermask,
 * img_close_mask, img_target, img_sel and throws on the first one missing, so a binding it returns
 * has all four fields set. inflate builds the tree and passes it to bind.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.item_everyfile
 */
public final class ItemEveryfileBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.img_watermask
     */
    @NonNull
    public final View imgWatermask;

    /**
     * A view for resource R.id.img_close_mask
     */
    @NonNull
    public final View imgCloseMask;

    /**
     * A view for resource R.id.img_target
     */
    @NonNull
    public final ImageView imgTarget;

    /**
     * A view for resource R.id.img_sel
     */
    @NonNull
    public final View imgSel;

    /**
     * Holds the views without any checks; bind is what guarantees each was found.
     */
    public ItemEveryfileBinding(@NonNull LinearLayout rootView, @NonNull View imgWatermask, @NonNull View imgCloseMask, @NonNull ImageView imgTarget, @NonNull View imgSel) {
        this.rootView = rootView;
        this.imgWatermask = imgWatermask;
        this.imgCloseMask = imgCloseMask;
        this.imgTarget = imgTarget;
        this.imgSel = imgSel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEveryfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEveryfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout parameters but without attaching; when attachToParent is
        // true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.item_everyfile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEveryfileBinding bind(@NonNull View rootView) {
        int id;
        // All four lookups share one exit: the first null breaks out of this block and skips the
        // constructor call.
        missingId: {
            id = R.id.img_watermask;
            View imgWatermask = ViewBindings.findChildViewById(rootView, id);
            if (imgWatermask == null) {
                break missingId;
            }

            id = R.id.img_close_mask;
            View imgCloseMask = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseMask == null) {
                break missingId;
            }

            id = R.id.img_target;
            // img_target is the only child looked up as ImageView; the other three are returned as
            // View.
            ImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
            if (imgTarget == null) {
                break missingId;
            }

            id = R.id.img_sel;
            View imgSel = ViewBindings.findChildViewById(rootView, id);
            if (imgSel == null) {
                break missingId;
            }

            return new ItemEveryfileBinding((LinearLayout) rootView, imgWatermask, imgCloseMask, imgTarget, imgSel);
        }
        // Example: if img_close_mask is missing, id holds R.id.img_close_mask at the break,
        // img_target and img_sel are never searched, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
