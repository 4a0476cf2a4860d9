/*
 * Holds the views of one mutiple_edit_listview_item: an add_layout view, an image_layout
 * ImageView, a PhotoView and a delete_view under a LinearLayout root. inflate creates the item
 * tree and bind finds the four children by id, throwing a NullPointerException that names the
 * first absent one.
 */
package com.elvivan.picedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.picedit.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * A view binding for resource R.layout.mutiple_edit_listview_item
 */
public final class MutipleEditListviewItemBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.add_layout
     */
    @NonNull
    public final View addLayout;

    /**
     * A view for resource R.id.image_layout
     */
    @NonNull
    public final ImageView imageLayout;

    /**
     * A view for resource R.id.photo_view
     */
    @NonNull
    public final PhotoView photoView;

    /**
     * A view for resource R.id.delete_view
     */
    @NonNull
    public final View deleteView;

    /**
     * Parameters follow field order; the constructor checks nothing, and bind calls it only after
     * all four lookups succeeded.
     */
    public MutipleEditListviewItemBinding(@NonNull LinearLayout rootView, @NonNull View addLayout, @NonNull ImageView imageLayout, @NonNull PhotoView photoView, @NonNull View deleteView) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.imageLayout = imageLayout;
        this.photoView = photoView;
        this.deleteView = deleteView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MutipleEditListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MutipleEditListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the containing list as parent with attachToParent false gives the row layout
        // params from it without adding it; true adds it at once and needs a non-null parent.
        View root = inflater.inflate(R.layout.mutiple_edit_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MutipleEditListviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order and stop at the first null, so with photo_view and delete_view
        // both absent only photo_view is reported.
        missingId: {
            id = R.id.add_layout;
            View addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.image_layout;
            ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.photo_view;
            // photo_view must be a PhotoView in the layout; image_layout above is bound separately
            // as a plain ImageView.
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.delete_view;
            View deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            return new MutipleEditListviewItemBinding((LinearLayout) rootView, addLayout, imageLayout, photoView, deleteView);
        }
        // The id left by the failed check is turned into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
