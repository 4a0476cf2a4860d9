package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.fragment_change_from_wx
 */
public final class FragmentChangeFromWxBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.txt_start
     */
    @NonNull
    public final TextView txtStart;

    public FragmentChangeFromWxBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStart) {
        this.rootView = rootView;
        this.txtStart = txtStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeFromWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeFromWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_from_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeFromWxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_start;
            TextView txtStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStart == null) {
                break missingId;
            }

            return new FragmentChangeFromWxBinding((LinearLayout) rootView, txtStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
