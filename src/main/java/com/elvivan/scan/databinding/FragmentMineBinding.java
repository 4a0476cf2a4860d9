/*
 * Holds typed references to the twenty-one views with ids in the fragment_mine layout, plus its
 * LinearLayout root, so callers reach them without repeated lookups. Both inflate overloads load
 * the layout and pass its root to bind. bind looks each id up in a fixed order and builds the
 * binding only when every view is found. At the first absent id bind stops and throws with that
 * id's resource name, so a partly filled binding is never returned. All fields are final and set
 * once by the constructor.
 */
package com.elvivan.scan.databinding;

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

import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.fragment_mine
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.bar_face_collect
     */
    @NonNull
    public final View barFaceCollect;

    /**
     * A view for resource R.id.bar_phone_call
     */
    @NonNull
    public final View barPhoneCall;

    /**
     * A view for resource R.id.bar_phone_paper
     */
    @NonNull
    public final View barPhonePaper;

    /**
     * A view for resource R.id.tv_login
     */
    @NonNull
    public final TextView tvLogin;

    /**
     * A view for resource R.id.open_vip
     */
    @NonNull
    public final TextView openVip;

    /**
     * A view for resource R.id.all_equity
     */
    @NonNull
    public final View allEquity;

    /**
     * A view for resource R.id.quit_login
     */
    @NonNull
    public final View quitLogin;

    /**
     * A view for resource R.id.pure_mode
     */
    @NonNull
    public final View pureMode;

    /**
     * A view for resource R.id.bar_setting
     */
    @NonNull
    public final View barSetting;

    /**
     * A view for resource R.id.contact_service
     */
    @NonNull
    public final View contactService;

    /**
     * A view for resource R.id.logoff
     */
    @NonNull
    public final View logoff;

    /**
     * A view for resource R.id.user_agreement
     */
    @NonNull
    public final View userAgreement;

    /**
     * A view for resource R.id.privacy_agreement
     */
    @NonNull
    public final View privacyAgreement;

    /**
     * A view for resource R.id.common_problem
     */
    @NonNull
    public final View commonProblem;

    /**
     * A view for resource R.id.subscribe_manager
     */
    @NonNull
    public final View subscribeManager;

    /**
     * A view for resource R.id.equity_btn
     */
    @NonNull
    public final TextView equityBtn;

    /**
     * A view for resource R.id.rv_equity
     */
    @NonNull
    public final RecyclerView rvEquity;

    /**
     * A view for resource R.id.iv_avatar
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * A view for resource R.id.tv_username
     */
    @NonNull
    public final TextView tvUsername;

    /**
     * A view for resource R.id.tv_member_level
     */
    @NonNull
    public final TextView tvMemberLevel;

    /**
     * A view for resource R.id.tv_member_tip
     */
    @NonNull
    public final TextView tvMemberTip;

    /**
     * Stores the views exactly as given and checks nothing, so any caller other than bind must
     * supply views taken from the same inflated tree. Many parameters share the type View, so the
     * argument order in bind has to match this list; swapping two of them would still compile and
     * wire the wrong views.
     */
    public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull View barFaceCollect, @NonNull View barPhoneCall, @NonNull View barPhonePaper, @NonNull TextView tvLogin, @NonNull TextView openVip, @NonNull View allEquity, @NonNull View quitLogin, @NonNull View pureMode, @NonNull View barSetting, @NonNull View contactService, @NonNull View logoff, @NonNull View userAgreement, @NonNull View privacyAgreement, @NonNull View commonProblem, @NonNull View subscribeManager, @NonNull TextView equityBtn, @NonNull RecyclerView rvEquity, @NonNull ImageView ivAvatar, @NonNull TextView tvUsername, @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberTip) {
        this.rootView = rootView;
        this.barFaceCollect = barFaceCollect;
        this.barPhoneCall = barPhoneCall;
        this.barPhonePaper = barPhonePaper;
        this.tvLogin = tvLogin;
        this.openVip = openVip;
        this.allEquity = allEquity;
        this.quitLogin = quitLogin;
        this.pureMode = pureMode;
        this.barSetting = barSetting;
        this.contactService = contactService;
        this.logoff = logoff;
        this.userAgreement = userAgreement;
        this.privacyAgreement = privacyAgreement;
        this.commonProblem = commonProblem;
        this.subscribeManager = subscribeManager;
        this.equityBtn = equityBtn;
        this.rvEquity = rvEquity;
        this.ivAvatar = ivAvatar;
        this.tvUsername = tvUsername;
        this.tvMemberLevel = tvMemberLevel;
        this.tvMemberTip = tvMemberTip;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root's
     * layout methods without a cast; this is the view to place into the host container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root are not resolved
     * against any container; use the three-argument form when the future parent is known.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since it is dereferenced to attach the
     * root.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, while parent still supplies the layout params. Attaching is then done by hand,
        // so bind receives the layout root in both cases.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in the same order as the constructor's parameters and reports only the first
     * one missing; any views found before it are discarded.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Declared outside the block and updated before every lookup, so after a break it still
        // holds the id that failed.
        int id;
        // Any break out of this labeled block skips the return at its end and falls through to the
        // throw below; the block is left normally only by that return.
        missingId: {
            id = R.id.bar_face_collect;
            View barFaceCollect = ViewBindings.findChildViewById(rootView, id);
            if (barFaceCollect == null) {
                break missingId;
            }

            id = R.id.bar_phone_call;
            View barPhoneCall = ViewBindings.findChildViewById(rootView, id);
            if (barPhoneCall == null) {
                break missingId;
            }

            id = R.id.bar_phone_paper;
            View barPhonePaper = ViewBindings.findChildViewById(rootView, id);
            if (barPhonePaper == null) {
                break missingId;
            }

            id = R.id.tv_login;
            // findChildViewById is generic, so the declared type picks the cast: a view with this
            // id but of another class fails with ClassCastException rather than the missing-view
            // error.
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.open_vip;
            TextView openVip = ViewBindings.findChildViewById(rootView, id);
            if (openVip == null) {
                break missingId;
            }

            id = R.id.all_equity;
            View allEquity = ViewBindings.findChildViewById(rootView, id);
            if (allEquity == null) {
                break missingId;
            }

            id = R.id.quit_login;
            View quitLogin = ViewBindings.findChildViewById(rootView, id);
            if (quitLogin == null) {
                break missingId;
            }

            id = R.id.pure_mode;
            View pureMode = ViewBindings.findChildViewById(rootView, id);
            if (pureMode == null) {
                break missingId;
            }

            id = R.id.bar_setting;
            View barSetting = ViewBindings.findChildViewById(rootView, id);
            if (barSetting == null) {
                break missingId;
            }

            id = R.id.contact_service;
            View contactService = ViewBindings.findChildViewById(rootView, id);
            if (contactService == null) {
                break missingId;
            }

            id = R.id.logoff;
            View logoff = ViewBindings.findChildViewById(rootView, id);
            if (logoff == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            View userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.privacy_agreement;
            View privacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (privacyAgreement == null) {
                break missingId;
            }

            id = R.id.common_problem;
            View commonProblem = ViewBindings.findChildViewById(rootView, id);
            if (commonProblem == null) {
                break missingId;
            }

            id = R.id.subscribe_manager;
            View subscribeManager = ViewBindings.findChildViewById(rootView, id);
            if (subscribeManager == null) {
                break missingId;
            }

            id = R.id.equity_btn;
            TextView equityBtn = ViewBindings.findChildViewById(rootView, id);
            if (equityBtn == null) {
                break missingId;
            }

            id = R.id.rv_equity;
            RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
            if (rvEquity == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_member_level;
            TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberLevel == null) {
                break missingId;
            }

            id = R.id.tv_member_tip;
            TextView tvMemberTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberTip == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded. The root itself is cast, so a
            // layout whose root is not a LinearLayout fails here with ClassCastException.
            return new FragmentMineBinding((LinearLayout) rootView, barFaceCollect, barPhoneCall, barPhonePaper, tvLogin, openVip, allEquity, quitLogin, pureMode, barSetting, contactService, logoff, userAgreement, privacyAgreement, commonProblem, subscribeManager, equityBtn, rvEquity, ivAvatar, tvUsername, tvMemberLevel, tvMemberTip);
        }
        // Example: if every lookup through tv_login succeeds and open_vip is absent, id holds
        // R.id.open_vip, and getResourceName gives a name of the form <package>:id/open_vip, which
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no try block; the message names one id even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
