package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_login.R;

/**
 * A view binding for resource R.layout.cs_onekey_login_activity
 */
public final class CsOnekeyLoginActivityBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.check_view
     */
    @NonNull
    public final View checkView;

    /**
     * A view for resource R.id.logo
     */
    @NonNull
    public final ImageView logo;

    /**
     * A view for resource R.id.subtitle
     */
    @NonNull
    public final TextView subtitle;

    public CsOnekeyLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull View checkView, @NonNull ImageView logo, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.logo = logo;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs_onekey_login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsOnekeyLoginActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.check_view;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new CsOnekeyLoginActivityBinding((LinearLayout) rootView, checkView, logo, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
