/*
 * Shows a centered popup whose text links to the user agreement and privacy policy and whose two
 * buttons report the user's choice. lIiIll1I1li binds the layout, builds the styled text with two
 * clickable titles that open the agreement screen with type 1 or 2, and wires the agree and
 * disagree buttons. The buttons pass notifyAgreed or notifyDisagreed to iIIIl11i1ii, and these
 * forward to agreeListener; with no listener set, the choice is dropped.
 */
package com.elvivan.module.common.widget.dialog;

import callback.AgreementListener;

import aop.SingleClick;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupUserAgreementBinding;
import com.lxj.xpopup.core.CenterPopupView;

import util.ColorHelper;

import router.ServiceLocator;

/**
 * 用户协议和隐私政策确认弹窗
 */
public class UserAgreementXPopup extends CenterPopupView {

    /**
     * Receives both onAgree and onDisagree despite its name, and stays null until
     * setOnAgreeClickListener is called, so each notify method checks it first.
     */
    public AgreementListener agreeListener;

    public UserAgreementXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_user_agreement;
    }

    @Override
    public void lIiIll1I1li() {
        super.lIiIll1I1li();
        XpopupUserAgreementBinding bind = XpopupUserAgreementBinding.bind(getPopupImplView());

        SpanUtils spanUtils = SpanUtils.IiiIlI1111iI(bind.tvAgreementContent);

        int theme_color = com.elvivan.module.res.R.color.theme_color;
        // Pieces are appended in reading order, and the call after each bracketed title takes the
        // theme color, false and a handler. The user agreement title goes to onUserAgreementClick
        // and the privacy title to onPrivacyClick, and the chain closes with i1I1lIIIlliili1.
        spanUtils.il11iiIIl1I("请您务必仔细阅充分理解")
                .il11iiIIl1I("《用户协议》")
                .lI1llIlI1IIi(ColorHelper.getColor(theme_color), false, this::onUserAgreementClick)
                .il11iiIIl1I("和")
                .il11iiIIl1I("《隐私政策》")
                .lI1llIlI1IIi(ColorHelper.getColor(theme_color), false, this::onPrivacyClick)
                .il11iiIIl1I("各条款")
                .i1I1lIIIlliili1();
        // A transparent highlight color stops the TextView from drawing a colored background
        // behind pressed text.
        bind.tvAgreementContent.setHighlightColor(ColorHelper.getColor(R.color.transparent));

        bind.tvAgree.setOnClickListener(this::onAgreeClick);
        bind.tvDisagree.setOnClickListener(this::onDisagreeClick);
    }

    private void onPrivacyClick(View view) {
        startNavHostActivity(false);
    }

    private void onAgreeClick(View view) {
        iIIIl11i1ii(this::notifyAgreed);
    }

    private void onUserAgreementClick(View view) {
        startNavHostActivity(true);
    }

    @SingleClick
    public final void startNavHostActivity(boolean isAgreement) {
        // Both branches open the same route and differ only in the int extra "type", 1 for the
        // user agreement and 2 for the privacy policy.
        if (isAgreement) {
            ServiceLocator.getInstance().build("/app/entrance/AgreementActivity")
                    .withInt("type", 1)
                    .navigation();
        }else{
            ServiceLocator.getInstance().build("/app/entrance/AgreementActivity")
                    .withInt("type", 2)
                    .navigation();
        }
    }

    private void onDisagreeClick(View view) {
        iIIIl11i1ii(this::notifyDisagreed);
    }

    public void setOnAgreeClickListener(AgreementListener listener) {
        this.agreeListener = listener;
    }


   private  void notifyAgreed() {
        if (agreeListener != null) {
            agreeListener.onAgree();
        }
    }

    private void notifyDisagreed() {
        if (agreeListener != null) {
            agreeListener.onDisagree();
        }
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
