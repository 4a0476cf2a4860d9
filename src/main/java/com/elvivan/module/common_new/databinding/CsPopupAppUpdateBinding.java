/*
 * Holds typed references to the app-update popup's views: progress bar, title, content, update and
 * cancel buttons, and the button row. inflate builds the layout and passes its root to bind. bind
 * looks up the six children by id in a fixed order and builds the holder only when all are found.
 * Otherwise it throws, naming the first id that is missing. The root must be a LinearLayout.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common_new.R;

/**
 * A view binding for resource R.layout.cs_popup_app_update
 */
public final class CsPopupAppUpdateBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.progress_bar
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * A view for resource R.id.btn_update
     */
    @NonNull
    public final View btnUpdate;

    /**
     * A view for resource R.id.btn_cancel
     */
    @NonNull
    public final View btnCancel;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.tv_content
     */
    @NonNull
    public final TextView tvContent;

    /**
     * A view for resource R.id.button_layout
     */
    @NonNull
    public final View buttonLayout;

    /**
     * Stores the views as given; bind is the path that checks each one exists first.
     */
    public CsPopupAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull View btnUpdate, @NonNull View btnCancel, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull View buttonLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.btnUpdate = btnUpdate;
        this.btnCancel = btnCancel;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.buttonLayout = buttonLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsPopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container and
        // the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsPopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is a separate addView, while the parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.cs_popup_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsPopupAppUpdateBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the error names the view that was not
        // found.
        int id;
        // Any failed lookup breaks out to the throw below; reaching the return means all six views
        // were found. If tv_title is missing, id is R.id.tv_title when the block exits.
        missingId: {
            id = R.id.progress_bar;
            // The search covers the views inside rootView, not rootView itself.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.btn_update;
            View btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.button_layout;
            View buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new CsPopupAppUpdateBinding((LinearLayout) rootView, progressBar, btnUpdate, btnCancel, tvTitle, tvContent, buttonLayout);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
