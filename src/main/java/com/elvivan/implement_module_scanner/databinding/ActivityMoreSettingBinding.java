/*
 * Holds typed references to the activity_more_setting layout: a LinearLayout root and seven
 * SettingBarView rows found by id beneath it. inflate creates the layout and passes its root to
 * bind. bind looks the seven ids up in declaration order and throws a NullPointerException naming
 * the first one it cannot find; otherwise it hands them to the private constructor.
 */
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
import com.elvivan.scan.widget.SettingBarView;

/**
 * A view binding for resource R.layout.activity_more_setting
 */
public final class ActivityMoreSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * All seven row fields share the SettingBarView type, so a view at any of these ids that has
     * another class fails bind with a ClassCastException.
     */
    @NonNull
    public final SettingBarView contactService;

    @NonNull
    public final SettingBarView userAgreement;

    @NonNull
    public final SettingBarView privacyAgreement;

    @NonNull
    public final SettingBarView appUpdate;

    @NonNull
    public final SettingBarView layerBeian;

    @NonNull
    public final SettingBarView btnPermissionSet;

    @NonNull
    public final SettingBarView pureMode;

    /**
     * Private, so bind is the only way to build an instance, and every field is non-null.
     */
    private ActivityMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull SettingBarView contactService, @NonNull SettingBarView userAgreement, @NonNull SettingBarView privacyAgreement, @NonNull SettingBarView appUpdate, @NonNull SettingBarView layerBeian, @NonNull SettingBarView btnPermissionSet, @NonNull SettingBarView pureMode) {
        this.rootView = rootView;
        this.contactService = contactService;
        this.userAgreement = userAgreement;
        this.privacyAgreement = privacyAgreement;
        this.appUpdate = appUpdate;
        this.layerBeian = layerBeian;
        this.btnPermissionSet = btnPermissionSet;
        this.pureMode = pureMode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout params without attaching the root; attaching, when
        // requested, is done once below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id naming the view being sought, and later
        // ids are then never checked.
        missingId: {
            id = R.id.contact_service;
            SettingBarView contactService = ViewBindings.findChildViewById(rootView, id);
            if (contactService == null) {
                break missingId;
            }
            id = R.id.user_agreement;
            SettingBarView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }
            id = R.id.privacy_agreement;
            SettingBarView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (privacyAgreement == null) {
                break missingId;
            }
            id = R.id.app_update;
            SettingBarView appUpdate = ViewBindings.findChildViewById(rootView, id);
            if (appUpdate == null) {
                break missingId;
            }
            id = R.id.layer_beian;
            SettingBarView layerBeian = ViewBindings.findChildViewById(rootView, id);
            if (layerBeian == null) {
                break missingId;
            }
            id = R.id.btn_permission_set;
            SettingBarView btnPermissionSet = ViewBindings.findChildViewById(rootView, id);
            if (btnPermissionSet == null) {
                break missingId;
            }
            // pure_mode is checked last, so a layout lacking both user_agreement and pure_mode,
            // for example, is reported as missing user_agreement.
            id = R.id.pure_mode;
            SettingBarView pureMode = ViewBindings.findChildViewById(rootView, id);
            if (pureMode == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityMoreSettingBinding((LinearLayout) rootView, contactService, userAgreement, privacyAgreement, appUpdate, layerBeian, btnPermissionSet, pureMode);
        }
        // getResourceName expands the integer id into its package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
