package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.dialog_retain_cancel_pay
 */
public final class DialogRetainCancelPayBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.txt_pay
     */
    @NonNull
    public final View txtPay;

    public DialogRetainCancelPayBinding(@NonNull LinearLayout rootView, @NonNull View txtPay) {
        this.rootView = rootView;
        this.txtPay = txtPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRetainCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetainCancelPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_retain_cancel_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetainCancelPayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_pay;
            View txtPay = ViewBindings.findChildViewById(rootView, id);
            if (txtPay == null) {
                break missingId;
            }

            return new DialogRetainCancelPayBinding((LinearLayout) rootView, txtPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
