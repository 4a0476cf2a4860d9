/*
 * Holds the two required children of the activity_equity_code_center layout, a text field and a
 * text view. bind finds them on a tree that inflate creates or that the caller already has. It
 * throws a NullPointerException naming the first missing ID instead of returning a partial
 * binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_equity_code_center
 */
public final class ActivityEquityCodeCenterBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.et_code
     */
    @NonNull
    public final EditText etCode;

    /**
     * A view for resource R.id.btn_exchange
     */
    @NonNull
    public final TextView btnExchange;

    /**
     * Plain field assignment with no checks.
     */
    public ActivityEquityCodeCenterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull TextView btnExchange) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.btnExchange = btnExchange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; a parent, if given,
        // only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
        int id;
        // id always names the last ID searched, which is the missing one after a break.
        missingId: {
            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.btn_exchange;
            // btnExchange is declared as TextView, so the view with this ID may be any TextView
            // subclass. A view of another type throws ClassCastException on this assignment.
            TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            return new ActivityEquityCodeCenterBinding((LinearLayout) rootView, etCode, btnExchange);
        }
        // Turns the failed ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
