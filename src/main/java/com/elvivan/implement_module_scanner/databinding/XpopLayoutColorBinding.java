package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.xpop_layout_color
 */
public final class XpopLayoutColorBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.rv_color
     */
    @NonNull
    public final RecyclerView rvColor;

    /**
     * A view for resource R.id.btn_cancel
     */
    @NonNull
    public final View btnCancel;

    /**
     * A view for resource R.id.btn_wx_share
     */
    @NonNull
    public final View btnWxShare;

    /**
     * A view for resource R.id.btn_save
     */
    @NonNull
    public final View btnSave;

    public XpopLayoutColorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvColor, @NonNull View btnCancel, @NonNull View btnWxShare, @NonNull View btnSave) {
        this.rootView = rootView;
        this.rvColor = rvColor;
        this.btnCancel = btnCancel;
        this.btnWxShare = btnWxShare;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopLayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopLayoutColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpop_layout_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopLayoutColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_color;
            RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
            if (rvColor == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_wx_share;
            View btnWxShare = ViewBindings.findChildViewById(rootView, id);
            if (btnWxShare == null) {
                break missingId;
            }

            id = R.id.btn_save;
            View btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            return new XpopLayoutColorBinding((LinearLayout) rootView, rvColor, btnCancel, btnWxShare, btnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
