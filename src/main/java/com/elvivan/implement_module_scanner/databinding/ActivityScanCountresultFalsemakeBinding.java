/*
 * Binds the activity_scan_countresult_falsemake layout to a LinearLayout root and nine required
 * descendants. These are two LinearLayouts, an ImageView, five TextViews and one plain View.
 * inflate produces the tree and bind looks up each id in field order. bind constructs the binding
 * only when all nine are found and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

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
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_scan_countresult_falsemake
 */
public final class ActivityScanCountresultFalsemakeBinding implements ViewBinding {
    /** The root view */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.status_bar_view */
    @NonNull
    public final View statusBarView;

    /** A view for resource R.id.cons_up */
    @NonNull
    public final LinearLayout consUp;

    /** A view for resource R.id.iv_satisfaction_left */
    @NonNull
    public final TextView ivSatisfactionLeft;

    /** A view for resource R.id.iv_satisfaction_right */
    @NonNull
    public final TextView ivSatisfactionRight;

    /** A view for resource R.id.count_view */
    @NonNull
    public final ImageView countView;

    /** A view for resource R.id.backup_ad_holder */
    @NonNull
    public final TextView backupAdHolder;

    /** A view for resource R.id.mark_num */
    @NonNull
    public final TextView markNum;

    /** A view for resource R.id.group_result */
    @NonNull
    public final LinearLayout groupResult;

    /** A view for resource R.id.finish */
    @NonNull
    public final TextView finish;

    /**
     * Public and does no checks. The fields are non-null only when the arguments come from bind or
     * from a caller that keeps the same rule.
     */
    public ActivityScanCountresultFalsemakeBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull LinearLayout consUp, @NonNull TextView ivSatisfactionLeft, @NonNull TextView ivSatisfactionRight, @NonNull ImageView countView, @NonNull TextView backupAdHolder, @NonNull TextView markNum, @NonNull LinearLayout groupResult, @NonNull TextView finish) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.consUp = consUp;
        this.ivSatisfactionLeft = ivSatisfactionLeft;
        this.ivSatisfactionRight = ivSatisfactionRight;
        this.countView = countView;
        this.backupAdHolder = backupAdHolder;
        this.markNum = markNum;
        this.groupResult = groupResult;
        this.finish = finish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanCountresultFalsemakeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanCountresultFalsemakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the root, not the parent, is returned and handed to bind.
        View root = inflater.inflate(R.layout.activity_scan_countresult_falsemake, parent, false);
        // A true flag requires a non-null parent, which receives the root through addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanCountresultFalsemakeBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path knows which id was missing.
        int id;
        missingId: {
            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.cons_up;
            // consUp and groupResult are typed as LinearLayout, so a view under these ids of
            // another class throws ClassCastException instead of breaking out.
            LinearLayout consUp = ViewBindings.findChildViewById(rootView, id);
            if (consUp == null) {
                break missingId;
            }
            id = R.id.iv_satisfaction_left;
            TextView ivSatisfactionLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivSatisfactionLeft == null) {
                break missingId;
            }
            id = R.id.iv_satisfaction_right;
            TextView ivSatisfactionRight = ViewBindings.findChildViewById(rootView, id);
            if (ivSatisfactionRight == null) {
                break missingId;
            }
            id = R.id.count_view;
            // count_view is taken as an ImageView here, because the lookup returns whatever type
            // the local variable declares.
            ImageView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }
            id = R.id.backup_ad_holder;
            TextView backupAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (backupAdHolder == null) {
                break missingId;
            }
            id = R.id.mark_num;
            TextView markNum = ViewBindings.findChildViewById(rootView, id);
            if (markNum == null) {
                break missingId;
            }
            id = R.id.group_result;
            LinearLayout groupResult = ViewBindings.findChildViewById(rootView, id);
            if (groupResult == null) {
                break missingId;
            }
            id = R.id.finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }
            // Reached only if all nine lookups returned non-null. The root is cast, not searched,
            // and must be a LinearLayout.
            return new ActivityScanCountresultFalsemakeBinding((LinearLayout) rootView, statusBarView, consUp, ivSatisfactionLeft, ivSatisfactionRight, countView, backupAdHolder, markNum, groupResult, finish);
        }
        // The numeric id becomes its resource name, for example the package followed by
        // :id/status_bar_view if the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
