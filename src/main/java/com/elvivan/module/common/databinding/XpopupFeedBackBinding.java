/*
 * Binds the xpopup_feed_back layout to its LinearLayout root and a single confirm view. inflate
 * delegates to bind, which throws a NullPointerException naming confirm's id if that view is
 * absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of xpopup_feed_back.
 */
public final class XpopupFeedBackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so a widget of any class can carry the confirm id in the layout.
     */
    @NonNull
    public final View confirm;

    /**
     * Private; bind is the only path that builds an instance.
     */
    private XpopupFeedBackBinding(@NonNull LinearLayout rootView, @NonNull View confirm) {
        this.rootView = rootView;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.xpopup_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupFeedBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm;
            View confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new XpopupFeedBackBinding((LinearLayout) rootView, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
