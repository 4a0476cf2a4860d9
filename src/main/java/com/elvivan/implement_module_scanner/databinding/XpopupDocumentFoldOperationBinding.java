/*
 * Binds a popup layout with one TextView and four plain views under a LinearLayout root. The
 * constructor is private, so instances come only from bind, directly or through inflate. bind
 * checks launch_complete, resume_flag, can_skip_splash, second_operation and finish_on_back in
 * that order and throws naming the first one it cannot find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

/**
 * Typed handles to the views of xpopup_document_fold_operation.
 */
public final class XpopupDocumentFoldOperationBinding implements ViewBinding {
    /**
     * Cast from the view given to bind; a root that is not a LinearLayout fails there with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView launchComplete;

    /**
     * Typed as plain View, so any view class with id resume_flag is accepted.
     * ItemLicenseLayoutBinding looks up the same id, but each search stays inside the root handed
     * to bind.
     */
    @NonNull
    public final View resumeFlag;

    @NonNull
    public final View canSkipSplash;

    @NonNull
    public final View secondOperation;

    @NonNull
    public final View finishOnBack;

    private XpopupDocumentFoldOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView launchComplete, @NonNull View resumeFlag, @NonNull View canSkipSplash, @NonNull View secondOperation, @NonNull View finishOnBack) {
        this.rootView = rootView;
        this.launchComplete = launchComplete;
        this.resumeFlag = resumeFlag;
        this.canSkipSplash = canSkipSplash;
        this.secondOperation = secondOperation;
        this.finishOnBack = finishOnBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupDocumentFoldOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupDocumentFoldOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent, if any, supplies layout params; the explicit addView below is the only attach.
        View root = inflater.inflate(R.layout.xpopup_document_fold_operation, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupDocumentFoldOperationBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout with launch_complete but no resume_flag breaks at the second
        // check, so the message names resume_flag even if later ids are also missing.
        missingId: {
            id = R.id.launch_complete;
            TextView launchComplete = ViewBindings.findChildViewById(rootView, id);
            if (launchComplete == null) {
                break missingId;
            }

            id = R.id.resume_flag;
            View resumeFlag = ViewBindings.findChildViewById(rootView, id);
            if (resumeFlag == null) {
                break missingId;
            }

            id = R.id.can_skip_splash;
            View canSkipSplash = ViewBindings.findChildViewById(rootView, id);
            if (canSkipSplash == null) {
                break missingId;
            }

            id = R.id.second_operation;
            View secondOperation = ViewBindings.findChildViewById(rootView, id);
            if (secondOperation == null) {
                break missingId;
            }

            id = R.id.finish_on_back;
            View finishOnBack = ViewBindings.findChildViewById(rootView, id);
            if (finishOnBack == null) {
                break missingId;
            }

            return new XpopupDocumentFoldOperationBinding((LinearLayout) rootView, launchComplete, resumeFlag, canSkipSplash, secondOperation, finishOnBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
