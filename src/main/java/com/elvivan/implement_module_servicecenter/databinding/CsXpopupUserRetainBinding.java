/*
 * Binds the views of the cs_xpopup_user_retain layout: a LinearLayout root and two plain Views.
 * resumeFlag holds the view with id start_app, and adTimeoutFlag holds the view with id exit_app.
 * The inflate overloads inflate the layout and pass its root to bind, which finds both children by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_servicecenter.R;

/**
 * A view binding for resource R.layout.cs_xpopup_user_retain
 */
public final class CsXpopupUserRetainBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.start_app
     */
    @NonNull
    public final View resumeFlag;

    /**
     * A view for resource R.id.exit_app
     */
    @NonNull
    public final View adTimeoutFlag;

    /**
     * Takes the views as they come; only bind ties them to this root.
     */
    public CsXpopupUserRetainBinding(@NonNull LinearLayout rootView, @NonNull View resumeFlag, @NonNull View adTimeoutFlag) {
        this.rootView = rootView;
        this.resumeFlag = resumeFlag;
        this.adTimeoutFlag = adTimeoutFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // A binding made this way has no parent and is not attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attachToParent leads to the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cs_xpopup_user_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsXpopupUserRetainBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the missing view, for
        // example exit_app when start_app exists but exit_app does not.
        missingId: {
            id = R.id.start_app;
            View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.exit_app;
            View adTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (adTimeoutFlag == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException for a root of any other view type.
            return new CsXpopupUserRetainBinding((LinearLayout) rootView, resumeFlag, adTimeoutFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
