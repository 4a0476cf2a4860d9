package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/** A view binding for resource R.layout.dialog_bottom_firstvip */
public final class DialogBottomFirstvipBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtContent;

    @NonNull
    public final android.widget.TextView btnOpen;

    public DialogBottomFirstvipBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView btnClose, @NonNull android.widget.TextView tvTitle, @NonNull androidx.appcompat.widget.AppCompatTextView txtContent, @NonNull android.widget.TextView btnOpen) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.txtContent = txtContent;
        this.btnOpen = btnOpen;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomFirstvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
            id = R.id.btn_close;
            android.widget.ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tv_title;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.txt_content;
            androidx.appcompat.widget.AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }
            id = R.id.btn_open;
            android.widget.TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }
            return new DialogBottomFirstvipBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose, tvTitle, txtContent, btnOpen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
