/*
 * Inflates the pure-mode screen layout and holds typed references to its root LinearLayout and two
 * child views. Both inflate overloads end in bind, which looks up each child by id and throws if
 * one is absent, so a returned binding has no null fields.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_pure_mode
 */
public final class ActivityPureModeBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.notice_push
     */
    @NonNull
    public final View noticePush;

    /**
     * A view for resource R.id.ad_switch
     */
    @NonNull
    public final View adSwitch;

    /**
     * Stores the views as given, with no checks; bind calls it only after both lookups have
     * succeeded.
     */
    public ActivityPureModeBinding(@NonNull LinearLayout rootView, @NonNull View noticePush, @NonNull View adSwitch) {
        this.rootView = rootView;
        this.noticePush = noticePush;
        this.adSwitch = adSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params without
        // adding the view. The add happens below only on request, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_pure_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPureModeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result breaks out with id still naming that
        // view. For example, if notice_push is found but ad_switch is not, the message names
        // ad_switch.
        missingId: {
            id = R.id.notice_push;
            View noticePush = ViewBindings.findChildViewById(rootView, id);
            if (noticePush == null) {
                break missingId;
            }

            id = R.id.ad_switch;
            View adSwitch = ViewBindings.findChildViewById(rootView, id);
            if (adSwitch == null) {
                break missingId;
            }

            return new ActivityPureModeBinding((LinearLayout) rootView, noticePush, adSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
