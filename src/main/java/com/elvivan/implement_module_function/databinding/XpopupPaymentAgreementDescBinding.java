/*
 * Binds the xpopup_payment_agreement_desc layout, a LinearLayout root holding a close ImageView,
 * six TextViews (start date, end date, deadline title, auto-renewal title, renewal title and
 * renewal description) and an AppCompatTextView for the next step. Because the constructor is
 * private, callers get an instance only through bind or the inflate overloads, which build the
 * layout and then call bind. bind resolves the eight ids in declaration order and throws a
 * NullPointerException naming the first missing one. Seven ids come from
 * com.elvivan.module.common.R; start_next_step and the layout come from this module's R.
 */
package com.elvivan.implement_module_function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_function.R;

/**
 * A view binding for resource R.layout.xpopup_payment_agreement_desc
 */
public final class XpopupPaymentAgreementDescBinding implements ViewBinding {
    /**
     * The inflated root passed to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /** A view for resource R.id.iv_close */
    @NonNull
    public final ImageView ivClose;

    /** A view for resource R.id.tv_start_date */
    @NonNull
    public final TextView tvStartDate;

    /** A view for resource R.id.tv_end_date */
    @NonNull
    public final TextView tvEndDate;

    /** A view for resource R.id.tv_deadline_title */
    @NonNull
    public final TextView tvDeadlineTitle;

    /** A view for resource R.id.tv_auto_renewal_title */
    @NonNull
    public final TextView tvAutoRenewalTitle;

    /** A view for resource R.id.tv_renewal_title */
    @NonNull
    public final TextView tvRenewalTitle;

    /** A view for resource R.id.tv_renewal_desc */
    @NonNull
    public final TextView tvRenewalDesc;

    /** A view for resource R.id.start_next_step */
    @NonNull
    public final AppCompatTextView startNextStep;

    /**
     * Private, so every instance passed bind's checks and all nine fields are non-null.
     */
    private XpopupPaymentAgreementDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvStartDate, @NonNull TextView tvEndDate, @NonNull TextView tvDeadlineTitle, @NonNull TextView tvAutoRenewalTitle, @NonNull TextView tvRenewalTitle, @NonNull TextView tvRenewalDesc, @NonNull AppCompatTextView startNextStep) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.tvDeadlineTitle = tvDeadlineTitle;
        this.tvAutoRenewalTitle = tvAutoRenewalTitle;
        this.tvRenewalTitle = tvRenewalTitle;
        this.tvRenewalDesc = tvRenewalDesc;
        this.startNextStep = startNextStep;
    }

    /**
     * Returns the same LinearLayout bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is neither attached nor given parent-derived layout params.
     */
    @NonNull
    public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root, which bind requires;
        // attaching happens afterwards by hand.
        View root = inflater.inflate(R.layout.xpopup_payment_agreement_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches only the children of rootView, so the root itself is never matched
     * against these ids.
     */
    @NonNull
    public static XpopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
        int id;
        // All eight lookups share one error exit, and id stays at the value that failed. Example:
        // if tv_end_date and tv_renewal_desc are both absent, iv_close and tv_start_date resolve,
        // the break happens at tv_end_date, and only that name is reported.
        missingId: {
            id = com.elvivan.module.common.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This id and the next five all come from the common module's R, like iv_close above.
            id = com.elvivan.module.common.R.id.tv_start_date;
            // The date and title views are only located here; this binding sets no text on them.
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_deadline_title;
            TextView tvDeadlineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeadlineTitle == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_auto_renewal_title;
            TextView tvAutoRenewalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewalTitle == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_renewal_title;
            TextView tvRenewalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewalTitle == null) {
                break missingId;
            }

            id = com.elvivan.module.common.R.id.tv_renewal_desc;
            TextView tvRenewalDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewalDesc == null) {
                break missingId;
            }

            // The only id in this method taken from this module's R.
            id = R.id.start_next_step;
            // Assigning to AppCompatTextView casts inside the lookup, so a view of another class
            // under this id throws ClassCastException instead of breaking out.
            AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
            if (startNextStep == null) {
                break missingId;
            }

            // All eight views exist at this point; the unchecked cast needs a LinearLayout root.
            return new XpopupPaymentAgreementDescBinding((LinearLayout) rootView, ivClose, tvStartDate, tvEndDate, tvDeadlineTitle, tvAutoRenewalTitle, tvRenewalTitle, tvRenewalDesc, startNextStep);
        }
        // Turns the failing id into its package:id/name form; an id unknown to these resources
        // would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
