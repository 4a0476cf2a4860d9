package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.xpopup_payment_agreement
 */
public final class XpopupPaymentAgreementBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.start_next_step
     */
    @NonNull
    public final View startNextStep;

    public XpopupPaymentAgreementBinding(@NonNull LinearLayout rootView, @NonNull View startNextStep) {
        this.rootView = rootView;
        this.startNextStep = startNextStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xpopup_payment_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupPaymentAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.start_next_step;
            View startNextStep = ViewBindings.findChildViewById(rootView, id);
            if (startNextStep == null) {
                break missingId;
            }

            return new XpopupPaymentAgreementBinding((LinearLayout) rootView, startNextStep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
