/*
 * Binds the mine_equity_listview_item layout, a LinearLayout root with an icon image and a name
 * text, to typed fields. inflate builds the tree and hands it to bind, which finds both children
 * by ID and returns the binding only if both are there.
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
 * A view binding for resource R.layout.mine_equity_listview_item
 */
public final class MineEquityListviewItemBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.iv_icon
     */
    @NonNull
    public final ImageView ivIcon;

    /**
     * A view for resource R.id.tv_name
     */
    @NonNull
    public final TextView tvName;

    public MineEquityListviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the caller attaches the returned root later.
     */
    @NonNull
    public static MineEquityListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so parent only supplies layout params; addView runs here
     * when attachToParent is true.
     */
    @NonNull
    public static MineEquityListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mine_equity_listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineEquityListviewItemBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it still holds the ID that failed, for example
        // R.id.tv_name if only the icon was found.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout.
            return new MineEquityListviewItemBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        // Looks up the resource name for the failed ID and throws NullPointerException carrying
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
