/*
 * Binds a bottom list popup layout of a title TextView, a close view and a RecyclerView under a
 * LinearLayout root. bind looks them up in that order within the given root and throws a
 * NullPointerException naming the first absent id, so an instance from inflate or bind carries all
 * three views.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.xpopup_common_list_bottom
 */
public final class XpopupCommonListBottomBinding implements ViewBinding {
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
     * A view for resource R.id.close_button
     */
    @NonNull
    public final View closeButton;

    /**
     * A view for resource R.id.recycler_view
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes the views as given; unlike bind it neither verifies them nor casts the root.
     */
    public XpopupCommonListBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull View closeButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupCommonListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCommonListBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed to the inflater only for layout params; attachToRoot is kept false so
        // the code below controls adding.
        View root = inflater.inflate(R.layout.xpopup_common_list_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupCommonListBottomBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.close_button;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The RecyclerView type comes from the generic return of findChildViewById, so a view
            // with this id but of another class fails with ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new XpopupCommonListBottomBinding((LinearLayout) rootView, title, closeButton, recyclerView);
        }
        // Example: a layout without close_button leaves id equal to R.id.close_button, giving a
        // message ending in id/close_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
