/*
 * Gives typed access to the layout op_activity_guide: its root LinearLayout and its single title
 * bar. inflate builds the view tree and hands it to bind, which finds the title bar by ID and
 * throws if it is absent.
 */
package com.elvivan.fileoperation.databinding;

import com.hjq.bar.TitleBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.fileoperation.R;

/**
 * A view binding for resource R.layout.op_activity_guide
 */
public final class OpActivityGuideBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.title_bar
     */
    @NonNull
    public final TitleBar titleBar;

    public OpActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only to resolve the root's layout parameters. The view is
        // added to it below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.op_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new OpActivityGuideBinding((LinearLayout) rootView, titleBar);
        }
        // Reached only when the title bar lookup fails. The message carries the ID's full resource
        // name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
