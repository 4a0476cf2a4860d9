/*
 * Wraps the activity_set_call_show_permission layout, whose LinearLayout root holds four TextViews
 * and one View that are found by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds the five views in a fixed order, then returns a binding holding them or
 * throws naming the first id it could not find. After construction the binding only hands out the
 * references it was given.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * A view binding for resource R.layout.activity_set_call_show_permission
 */
public final class ActivitySetCallShowPermissionBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.start_float_window_permission
     */
    @NonNull
    public final TextView startFloatWindowPermission;

    /**
     * A view for resource R.id.start_notification_permission
     */
    @NonNull
    public final TextView startNotificationPermission;

    /**
     * A view for resource R.id.start_contract_permission
     */
    @NonNull
    public final TextView startContractPermission;

    /**
     * A view for resource R.id.start_call_phone_permission
     */
    @NonNull
    public final TextView startCallPhonePermission;

    /**
     * A view for resource R.id.one_key_start
     */
    @NonNull
    public final View oneKeyStart;

    public ActivitySetCallShowPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView startFloatWindowPermission, @NonNull TextView startNotificationPermission, @NonNull TextView startContractPermission, @NonNull TextView startCallPhonePermission, @NonNull View oneKeyStart) {
        this.rootView = rootView;
        this.startFloatWindowPermission = startFloatWindowPermission;
        this.startNotificationPermission = startNotificationPermission;
        this.startContractPermission = startContractPermission;
        this.startCallPhonePermission = startCallPhonePermission;
        this.oneKeyStart = oneKeyStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetCallShowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. The parent only lets the inflater turn the root's layout
        // attributes into LayoutParams, and the return value stays the inflated root rather than
        // the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_set_call_show_permission, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; with null here the call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetCallShowPermissionBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break out of the labeled block it still
        // holds the id that failed.
        int id;
        missingId: {
            id = R.id.start_float_window_permission;
            TextView startFloatWindowPermission = ViewBindings.findChildViewById(rootView, id);
            if (startFloatWindowPermission == null) {
                break missingId;
            }

            id = R.id.start_notification_permission;
            TextView startNotificationPermission = ViewBindings.findChildViewById(rootView, id);
            if (startNotificationPermission == null) {
                break missingId;
            }

            id = R.id.start_contract_permission;
            TextView startContractPermission = ViewBindings.findChildViewById(rootView, id);
            if (startContractPermission == null) {
                break missingId;
            }

            id = R.id.start_call_phone_permission;
            TextView startCallPhonePermission = ViewBindings.findChildViewById(rootView, id);
            if (startCallPhonePermission == null) {
                break missingId;
            }

            id = R.id.one_key_start;
            // Declared as View, so callers get only the View API for one_key_start, and any view
            // type with this id satisfies the lookup.
            View oneKeyStart = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyStart == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type throws
            // ClassCastException, but only after all five lookups succeed.
            return new ActivitySetCallShowPermissionBinding((LinearLayout) rootView, startFloatWindowPermission, startNotificationPermission, startContractPermission, startCallPhonePermission, oneKeyStart);
        }
        // Lookups run in field order, so if the notification and contract views were both absent,
        // only start_notification_permission would be named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
