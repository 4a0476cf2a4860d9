/*
 * Wraps document_outfile_listview_item, a LinearLayout row holding a title TextView, a time
 * TextView and an ImageView icon. The inflate overloads produce the row and pass it to bind. bind
 * resolves title, time and icon in that order, then returns a binding over them or throws for the
 * first absent id.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.document_outfile_listview_item
 */
public final class DocumentOutfileListviewItemBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title
     */
    @NonNull
    public final TextView title;

    /**
     * A view for resource R.id.time
     */
    @NonNull
    public final TextView time;

    /**
     * A view for resource R.id.icon
     */
    @NonNull
    public final ImageView icon;

    public DocumentOutfileListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView time, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.title = title;
        this.time = time;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentOutfileListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is inflated detached; only the three-argument overload with a
        // parent gives the root LayoutParams from that container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentOutfileListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.document_outfile_listview_item, parent, false);
        // Adding is done here rather than by the inflater so that bind receives the row itself. A
        // true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentOutfileListviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view being sought.
        // For example, a row lacking R.id.time leaves id equal to R.id.time for the message below.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a LinearLayout.
            return new DocumentOutfileListviewItemBinding((LinearLayout) rootView, title, time, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
