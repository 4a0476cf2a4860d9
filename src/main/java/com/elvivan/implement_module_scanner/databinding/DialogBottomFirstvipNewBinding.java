package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.dialog_bottom_firstvip_new
 */
public final class DialogBottomFirstvipNewBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.btn_open
     */
    @NonNull
    public final View btnOpen;

    /**
     * A view for resource R.id.btn_close
     */
    @NonNull
    public final View btnClose;

    /**
     * A view for resource R.id.tv_agreement
     */
    @NonNull
    public final TextView tvAgreement;

    public DialogBottomFirstvipNewBinding(@NonNull LinearLayout rootView, @NonNull View btnOpen, @NonNull View btnClose, @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.btnClose = btnClose;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomFirstvipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomFirstvipNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_firstvip_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomFirstvipNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_open;
            View btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.btn_close;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            return new DialogBottomFirstvipNewBinding((LinearLayout) rootView, btnOpen, btnClose, tvAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
