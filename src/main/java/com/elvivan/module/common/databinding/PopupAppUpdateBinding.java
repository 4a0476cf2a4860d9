/*
 * Binds the popup_app_update layout, a LinearLayout root with a ProgressBar, a button text, a
 * close image and a content text, to typed fields. The constructor is private, so instances come
 * only from bind, called directly or through inflate. bind resolves the four children by ID and
 * constructs the binding only when all are present, which keeps every field non-null.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Typed handles to the views of popup_app_update.
 */
public final class PopupAppUpdateBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.progress_bar; nothing here sets its progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, and its only caller is bind, after every lookup has returned a view.
     */
    private PopupAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView tvButton, @NonNull ImageView ivClose, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvButton = tvButton;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only for layout params, with attachToRoot false; addView is
     * called here when attachToParent is true.
     */
    @NonNull
    public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAppUpdateBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a failure can be reported by name.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // All four views exist; the cast requires a LinearLayout root.
            return new PopupAppUpdateBinding((LinearLayout) rootView, progressBar, tvButton, ivClose, tvContent);
        }
        // Converts the failed ID into its resource name and throws NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
