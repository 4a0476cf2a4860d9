/*
 * Gives the activity_vip_center_scan_single layout typed fields. inflate creates the view tree
 * from the layout resource and hands its root to bind. bind looks up eleven child views by id, in
 * the order they are declared, and then wraps them with the root LinearLayout. The lookups stop at
 * the first missing id, which is reported by resource name in a NullPointerException. A view that
 * is found under a required id but is of another class fails with ClassCastException.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/** A view binding for resource R.layout.activity_vip_center_scan_single */
public final class ActivityVipCenterScanSingleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout only after every child lookup
     * has succeeded.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * Typed as plain View, like mBackgroundTimer, so callers must cast before using any subclass
     * methods.
     */
    @NonNull
    public final android.view.View mBackupAdHolder;

    @NonNull
    public final android.widget.ImageView mFallbackTimer;

    /**
     * Typed as AppCompatTextView, like mAgreementChecked, so the layout must hold that class or a
     * subclass of it under this id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mHotTimer;

    @NonNull
    public final android.widget.TextView mHeaderText;

    @NonNull
    public final android.widget.ImageView mFirstInImage;

    /**
     * Typed as the common module's VideoView, so the m_api_manager view in the layout must be that
     * class.
     */
    @NonNull
    public final com.elvivan.module.common.widget.video.VideoView mApiManager;

    @NonNull
    public final android.widget.ImageView mCoverImage;

    /**
     * Typed as AutoPollRecyclerView, so the m_ad_timeout_flag view in the layout must be one.
     */
    @NonNull
    public final com.elvivan.lib_common_new.widget.AutoPollRecyclerView mAdTimeoutFlag;

    @NonNull
    public final android.view.View mBackgroundTimer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mAgreementChecked;

    @NonNull
    public final android.widget.ImageView mRenewPop;

    /**
     * Public, so a binding can also be built from views the caller already holds; the arguments
     * must follow this parameter order, because several share a type and a swap would still
     * compile.
     */
    public ActivityVipCenterScanSingleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View mBackupAdHolder, @NonNull android.widget.ImageView mFallbackTimer, @NonNull androidx.appcompat.widget.AppCompatTextView mHotTimer, @NonNull android.widget.TextView mHeaderText, @NonNull android.widget.ImageView mFirstInImage, @NonNull com.elvivan.module.common.widget.video.VideoView mApiManager, @NonNull android.widget.ImageView mCoverImage, @NonNull com.elvivan.lib_common_new.widget.AutoPollRecyclerView mAdTimeoutFlag, @NonNull android.view.View mBackgroundTimer, @NonNull androidx.appcompat.widget.AppCompatTextView mAgreementChecked, @NonNull android.widget.ImageView mRenewPop) {
        this.rootView = rootView;
        this.mBackupAdHolder = mBackupAdHolder;
        this.mFallbackTimer = mFallbackTimer;
        this.mHotTimer = mHotTimer;
        this.mHeaderText = mHeaderText;
        this.mFirstInImage = mFirstInImage;
        this.mApiManager = mApiManager;
        this.mCoverImage = mCoverImage;
        this.mAdTimeoutFlag = mAdTimeoutFlag;
        this.mBackgroundTimer = mBackgroundTimer;
        this.mAgreementChecked = mAgreementChecked;
        this.mRenewPop = mRenewPop;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout params; attaching is
        // left to addView below.
        View root = inflater.inflate(R.layout.activity_vip_center_scan_single, parent, false);
        // When this is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterScanSingleBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first view not
        // found; findChildViewById's generic result is cast by the local's declared type.
        missingId: {
            id = R.id.m_backup_ad_holder;
            android.view.View mBackupAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (mBackupAdHolder == null) {
                break missingId;
            }
            id = R.id.m_fallback_timer;
            android.widget.ImageView mFallbackTimer = ViewBindings.findChildViewById(rootView, id);
            if (mFallbackTimer == null) {
                break missingId;
            }
            id = R.id.m_hot_timer;
            androidx.appcompat.widget.AppCompatTextView mHotTimer = ViewBindings.findChildViewById(rootView, id);
            if (mHotTimer == null) {
                break missingId;
            }
            id = R.id.m_header_text;
            android.widget.TextView mHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderText == null) {
                break missingId;
            }
            id = R.id.m_first_in_image;
            android.widget.ImageView mFirstInImage = ViewBindings.findChildViewById(rootView, id);
            if (mFirstInImage == null) {
                break missingId;
            }
            id = R.id.m_api_manager;
            com.elvivan.module.common.widget.video.VideoView mApiManager = ViewBindings.findChildViewById(rootView, id);
            if (mApiManager == null) {
                break missingId;
            }
            id = R.id.m_cover_image;
            android.widget.ImageView mCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (mCoverImage == null) {
                break missingId;
            }
            // For example, if m_ad_timeout_flag is missing, seven lookups have passed, id is
            // R.id.m_ad_timeout_flag when the break runs, and the last three ids are never
            // checked.
            id = R.id.m_ad_timeout_flag;
            com.elvivan.lib_common_new.widget.AutoPollRecyclerView mAdTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (mAdTimeoutFlag == null) {
                break missingId;
            }
            id = R.id.m_background_timer;
            android.view.View mBackgroundTimer = ViewBindings.findChildViewById(rootView, id);
            if (mBackgroundTimer == null) {
                break missingId;
            }
            id = R.id.m_agreement_checked;
            androidx.appcompat.widget.AppCompatTextView mAgreementChecked = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementChecked == null) {
                break missingId;
            }
            id = R.id.m_renew_pop;
            android.widget.ImageView mRenewPop = ViewBindings.findChildViewById(rootView, id);
            if (mRenewPop == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout; it is reached
            // only when all eleven views exist.
            return new ActivityVipCenterScanSingleBinding((android.widget.LinearLayout) rootView, mBackupAdHolder, mFallbackTimer, mHotTimer, mHeaderText, mFirstInImage, mApiManager, mCoverImage, mAdTimeoutFlag, mBackgroundTimer, mAgreementChecked, mRenewPop);
        }
        // getResourceName gives a package:type/name string, so in the example above the message
        // ends in id/m_ad_timeout_flag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
