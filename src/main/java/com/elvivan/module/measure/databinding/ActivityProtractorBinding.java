/*
 * Binds activity_protractor: a TextView tv_value and a ProtractorView under a LinearLayout root.
 * The private constructor is reached only through bind and the two inflate overloads.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.measure.R;
import com.elvivan.module.measure.protractor.ProtractorView;

/**
 * A view binding for resource R.layout.activity_protractor
 */
public final class ActivityProtractorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final ProtractorView protractorView;

    /**
     * Private, so instances are built only by bind.
     */
    private ActivityProtractorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue, @NonNull ProtractorView protractorView) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.protractorView = protractorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true requires a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_protractor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProtractorBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants, and each result is cast by generic
        // inference to the matching parameter type, TextView or ProtractorView. A view of the
        // wrong class, or a root that is not a LinearLayout, throws ClassCastException. The
        // results go straight to the constructor, with no per-id check.
        return new ActivityProtractorBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_value), rootView.findViewById(R.id.protractor_view));
    }
}
