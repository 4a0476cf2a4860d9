/*
 * Shows a centered popup that lets the user continue or leave the app. Continue passes
 * notifyAgreed to iIIIl11i1ii, which ends in agreeListener.onAgree when a listener is set. Exit
 * finishes every activity and exits the app 300 ms later.
 */
package com.elvivan.module.common.widget.dialog;

import callback.AgreementListener;

import aop.SingleClick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupUserRetainBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 用户挽留弹窗
 */
public class UserRetainXPopup extends CenterPopupView {

    /**
     * Only onAgree is ever called from this class, and while this is null the Continue choice
     * reaches nobody.
     */
    public AgreementListener agreeListener;

    public UserRetainXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_user_retain;
    }

    @Override
    public void lIiIll1I1li() {
        super.lIiIll1I1li();
        XpopupUserRetainBinding bind = XpopupUserRetainBinding.bind(getPopupImplView());


        bind.tvContinue.setOnClickListener(this::onContinueClick);
        bind.tvExit.setOnClickListener(this::onExitClick);
    }

    private void onExitClick(View view) {
        exitApp();
    }

    private void onContinueClick(View view) {
        iIIIl11i1ii(this::notifyAgreed);
    }

    public void setOnAgreeClickListener(AgreementListener listener) {
        this.agreeListener = listener;
    }


    private void notifyAgreed() {
        if (agreeListener != null) {
            agreeListener.onAgree();
        }
    }

    @SingleClick
    public final void exitApp() {
        ActivityUtils.finishAllActivities();
        // The exit is posted to the main looper with a 300 ms delay, so finishAllActivities runs
        // first and the process exit follows after that interval.
        new Handler(Looper.getMainLooper()).postDelayed(AppUtils::exitApp, 300);
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }
}
