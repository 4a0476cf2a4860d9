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
 * A view binding for resource R.layout.document_results_listview_item
 */
public final class DocumentResultsListviewItemBinding implements ViewBinding {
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
     * A view for resource R.id.date
     */
    @NonNull
    public final TextView date;

    /**
     * A view for resource R.id.checkbox
     */
    @NonNull
    public final View checkbox;

    /**
     * A view for resource R.id.thumbnail
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * A view for resource R.id.container
     */
    @NonNull
    public final View container;

    public DocumentResultsListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView date, @NonNull View checkbox, @NonNull ImageView thumbnail, @NonNull View container) {
        this.rootView = rootView;
        this.title = title;
        this.date = date;
        this.checkbox = checkbox;
        this.thumbnail = thumbnail;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentResultsListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentResultsListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.document_results_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentResultsListviewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.checkbox;
            View checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new DocumentResultsListviewItemBinding((LinearLayout) rootView, title, date, checkbox, thumbnail, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
