package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.dialog_bottom_firstvip
 */
public final class DialogBottomFirstvipBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.btn_open
     */
    @NonNull
    public final TextView btnOpen;

    /**
     * A view for resource R.id.txt_content
     */
    @NonNull
    public final View txtContent;

    /**
     * A view for resource R.id.btn_close
     */
    @NonNull
    public final View btnClose;

    public DialogBottomFirstvipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView btnOpen, @NonNull View txtContent, @NonNull View btnClose) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.btnOpen = btnOpen;
        this.txtContent = txtContent;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_firstvip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomFirstvipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.btn_open;
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.txt_content;
            View txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            return new DialogBottomFirstvipBinding((ConstraintLayout) rootView, tvTitle, btnOpen, txtContent, btnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
