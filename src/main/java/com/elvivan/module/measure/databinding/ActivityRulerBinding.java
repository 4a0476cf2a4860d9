/*
 * Binds activity_ruler: a TextView tv_value and a RulerView under a LinearLayout root. The private
 * constructor is reached only through bind and the two inflate overloads.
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
import com.elvivan.module.measure.ruler.RulerView;

/**
 * A view binding for resource R.layout.activity_ruler
 */
public final class ActivityRulerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final RulerView rulerView;

    /**
     * Private, so every instance comes from bind.
     */
    private ActivityRulerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue, @NonNull RulerView rulerView) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.rulerView = rulerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the root its layout params without attaching it; when attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_ruler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRulerBinding bind(@NonNull View rootView) {
        // Both views come from findViewById on the root, which also matches the root itself, and
        // are passed on as found. Each is cast by generic inference to TextView and RulerView, so
        // a view of another class throws ClassCastException, as does a root that is not a
        // LinearLayout.
        return new ActivityRulerBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_value), rootView.findViewById(R.id.ruler_view));
    }
}
