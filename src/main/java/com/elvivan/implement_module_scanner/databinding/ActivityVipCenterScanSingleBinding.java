package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_scanner.R;

/**
 * A view binding for resource R.layout.activity_vip_center_scan_single
 */
public final class ActivityVipCenterScanSingleBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.m_renew_pop
     */
    @NonNull
    public final View mRenewPop;

    /**
     * A view for resource R.id.m_fallback_timer
     */
    @NonNull
    public final View mFallbackTimer;

    /**
     * A view for resource R.id.m_hot_timer
     */
    @NonNull
    public final View mHotTimer;

    /**
     * A view for resource R.id.m_agreement_checked
     */
    @NonNull
    public final View mAgreementChecked;

    /**
     * A view for resource R.id.m_background_timer
     */
    @NonNull
    public final View mBackgroundTimer;

    /**
     * A view for resource R.id.m_backup_ad_holder
     */
    @NonNull
    public final View mBackupAdHolder;

    /**
     * A view for resource R.id.m_api_manager
     */
    @NonNull
    public final View mApiManager;

    /**
     * A view for resource R.id.m_ad_timeout_flag
     */
    @NonNull
    public final RecyclerView mAdTimeoutFlag;

    /**
     * A view for resource R.id.m_header_text
     */
    @NonNull
    public final TextView mHeaderText;

    /**
     * A view for resource R.id.m_first_in_image
     */
    @NonNull
    public final ImageView mFirstInImage;

    /**
     * A view for resource R.id.m_cover_image
     */
    @NonNull
    public final ImageView mCoverImage;

    public ActivityVipCenterScanSingleBinding(@NonNull LinearLayout rootView, @NonNull View mRenewPop, @NonNull View mFallbackTimer, @NonNull View mHotTimer, @NonNull View mAgreementChecked, @NonNull View mBackgroundTimer, @NonNull View mBackupAdHolder, @NonNull View mApiManager, @NonNull RecyclerView mAdTimeoutFlag, @NonNull TextView mHeaderText, @NonNull ImageView mFirstInImage, @NonNull ImageView mCoverImage) {
        this.rootView = rootView;
        this.mRenewPop = mRenewPop;
        this.mFallbackTimer = mFallbackTimer;
        this.mHotTimer = mHotTimer;
        this.mAgreementChecked = mAgreementChecked;
        this.mBackgroundTimer = mBackgroundTimer;
        this.mBackupAdHolder = mBackupAdHolder;
        this.mApiManager = mApiManager;
        this.mAdTimeoutFlag = mAdTimeoutFlag;
        this.mHeaderText = mHeaderText;
        this.mFirstInImage = mFirstInImage;
        this.mCoverImage = mCoverImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_center_scan_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipCenterScanSingleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.m_renew_pop;
            View mRenewPop = ViewBindings.findChildViewById(rootView, id);
            if (mRenewPop == null) {
                break missingId;
            }

            id = R.id.m_fallback_timer;
            View mFallbackTimer = ViewBindings.findChildViewById(rootView, id);
            if (mFallbackTimer == null) {
                break missingId;
            }

            id = R.id.m_hot_timer;
            View mHotTimer = ViewBindings.findChildViewById(rootView, id);
            if (mHotTimer == null) {
                break missingId;
            }

            id = R.id.m_agreement_checked;
            View mAgreementChecked = ViewBindings.findChildViewById(rootView, id);
            if (mAgreementChecked == null) {
                break missingId;
            }

            id = R.id.m_background_timer;
            View mBackgroundTimer = ViewBindings.findChildViewById(rootView, id);
            if (mBackgroundTimer == null) {
                break missingId;
            }

            id = R.id.m_backup_ad_holder;
            View mBackupAdHolder = ViewBindings.findChildViewById(rootView, id);
            if (mBackupAdHolder == null) {
                break missingId;
            }

            id = R.id.m_api_manager;
            View mApiManager = ViewBindings.findChildViewById(rootView, id);
            if (mApiManager == null) {
                break missingId;
            }

            id = R.id.m_ad_timeout_flag;
            RecyclerView mAdTimeoutFlag = ViewBindings.findChildViewById(rootView, id);
            if (mAdTimeoutFlag == null) {
                break missingId;
            }

            id = R.id.m_header_text;
            TextView mHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderText == null) {
                break missingId;
            }

            id = R.id.m_first_in_image;
            ImageView mFirstInImage = ViewBindings.findChildViewById(rootView, id);
            if (mFirstInImage == null) {
                break missingId;
            }

            id = R.id.m_cover_image;
            ImageView mCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (mCoverImage == null) {
                break missingId;
            }

            return new ActivityVipCenterScanSingleBinding((LinearLayout) rootView, mRenewPop, mFallbackTimer, mHotTimer, mAgreementChecked, mBackgroundTimer, mBackupAdHolder, mApiManager, mAdTimeoutFlag, mHeaderText, mFirstInImage, mCoverImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
