/*
 * Wraps the item_list_pics layout, a LinearLayout root with one ImageView of id image_view. Its
 * inflate overloads follow the same path as the other bindings: inflate, optionally attach to
 * parent, then bind. bind looks the image view up and throws if it is absent.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

public final class ItemListPicsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.image_view
     */
    @NonNull
    public final ImageView imageView;

    public ItemListPicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_pics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListPicsBinding bind(@NonNull View rootView) {
        // There is a single lookup, so a plain if replaces the labeled block. When the ImageView
        // is absent, the id's resource name, of the form <package>:id/image_view, goes into the
        // NullPointerException message.
        int id = R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only with a non-null imageView; the cast requires the root to be a LinearLayout.
        return new ItemListPicsBinding((LinearLayout) rootView, imageView);
    }
}
