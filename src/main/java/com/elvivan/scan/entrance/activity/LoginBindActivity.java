/*
 * Screen for binding a phone number by SMS code, reached through the
 * "/app/entrance/LoginBindActivity" route. Button clicks go through onClick, which either toggles
 * the agreement checkbox or hands the entered phone number and code to the presenter. The
 * presenter answers through the LoginContract.IView methods here: starting the resend countdown,
 * showing or hiding the loading animation, and finishing with RESULT_OK. Login only goes ahead
 * once both fields are non-empty and the agreement is accepted, either by the checkbox or by a
 * popup's start button. A bindType of 0 makes binding mandatory: the title and tip are changed and
 * back navigation is blocked.
 */
package com.elvivan.scan.entrance.activity;

import util.StatusBarHelper;

import aspect.SingleClick;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.llilI1liIiIl;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup;
import com.elvivan.scan.R;
import com.elvivan.scan.databinding.ActivityLoginBinding;

import com.lxj.xpopup.XPopup;

import toast.ToastUtils2;

import app.entrance.inject.InjectableLoginBindActivity;

import app.guide.contract.LoginContract;

import utils.StringUtils;
import util.ColorHelper;

import app.entrypoint.KeepAnnotation;

import app.home.LoginPresenter;

@Route(path = "/app/entrance/LoginBindActivity")
@KeepAnnotation
public class LoginBindActivity extends InjectableLoginBindActivity<ActivityLoginBinding, LoginContract.View, LoginPresenter>
    implements LoginContract.IView {

  /**
   * Set from the "bindType" intent extra by the generated injector; 0 means binding is mandatory,
   * and any other value lets the user leave.
   */
  @Autowired(name = "bindType") public int bindType = 0;

  /**
   * Created on the first startCountDown and reused by every later call; it is bound to this
   * activity's lifecycle.
   */
  private CountDownTimer countDownTimer;

  private long timestamp;

  /**
   * Toggled by the user_agreement view and mirrored into its selected state. Login skips the
   * agreement popup only while this is true.
   */
  private boolean agreementChecked = false;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initView();
  }

  @Override public void onResume() {
    super.onResume();
    llilI1liIiIl.liii1iii111l1Ii1(this)
        .lllIi1iII1l11ll(false)
        .IIl11i1lIi1ll(binding.ivBack)
        .Iil1l11lI1lIl1l1();
  }

  @Override public void onPause() {
    super.onPause();
  }

  /**
   * Returns the opposite of the base class's answer.
   */
  @Override public boolean isTitleBarLayout() {
    return !super.isTitleBarLayout();
  }

  @Override public void onDestroy() {
    super.onDestroy();

    KeyboardUtils.Ill1l1IIi1IlIIl(getWindow());
  }

  private void initView() {
    StatusBarHelper.setup(this);

    setOnClickListeners(binding.sendSmsCode, binding.mobileLogin, binding.userAgreement,
        binding.mobileLogin, binding.ivBack);

    // Only bindType 0 replaces the tip and title text; other values keep the layout's own text.
    if (bindType == 0) {
      binding.lawTip.setText("根据相关法律法规");
      binding.tvTitle.setText("请绑定手机号");
    }

    setupAgreementText();
  }

  private void setupAgreementText() {
    // Builds the agreement line from two bracketed document titles joined by "、". Each title is
    // followed by a call that carries the theme colour and that document's click handler.
    SpanUtils.IiiIlI1111iI(binding.agreementText)
        .il11iiIIl1I("《用户协议》")
        .lI1llIlI1IIi(ColorHelper.getColor(R.color.theme_color), false,
            this::onUserAgreementClick)
        .il11iiIIl1I("、")
        .iiIlI1li1Ii1i(ColorHelper.getColor(R.color.white))
        .il11iiIIl1I("《隐私政策》")
        .lI1llIlI1IIi(ColorHelper.getColor(R.color.theme_color), false,
            this::onPrivacyPolicyClick)
        .i1I1lIIIlliili1();

    // A transparent highlight keeps a tapped link from leaving a coloured selection behind.
    binding.agreementText.setHighlightColor(ColorHelper.getColor(R.color.transparent));
    // 同步一次勾选状态到 UI
    binding.userAgreement.setSelected(agreementChecked);
  }

  @Override public void onBackPressed() {
    // The ivBack button also routes here, so with bindType 0 neither it nor system back can leave
    // the screen.
    if (bindType == 0) {
      ToastUtils2.show("根据国家相关法律法规，请绑定手机号");
    } else {
      super.onBackPressed();
    }
  }

  private void onUserAgreementClick(View view) {
    startAgreementActivity(true);

  }

  private void onPrivacyPolicyClick(View view) {
    startAgreementActivity(false);
  }

  /**
   * AgreementActivity receives type 1 for the user agreement and type 2 for the privacy policy.
   */
  @SingleClick
  private void startAgreementActivity(boolean isAgreement) {
    Bundle bundle = new Bundle();
    if (isAgreement) {
      bundle.putInt("type", 1);
    } else {
      bundle.putInt("type", 2);
    }
    startActivity("/app/entrance/AgreementActivity", bundle);
  }

  private void showAgreementPopupDelayed() {
    // Runs showAgreementPopup on the main thread 200 ms later, after onClick has asked for the
    // soft keyboard to be hidden.
    new Handler(Looper.getMainLooper()).postDelayed(this::showAgreementPopup, 200);
  }

  private void showAgreementPopup() {
    LoginUserAgreementXPopup popup = new LoginUserAgreementXPopup(this);
    // Accepting in the popup runs the same login as the checked-box path, but agreementChecked
    // stays false.
    popup.setOnStartLoginClickListener(this::processMobileLogin);
    new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).iiI1liIIlIl1111();
  }

  @SingleClick
  @Override public void onClick(@NonNull View v) {
    if (v.getId() == R.id.user_agreement) {
      agreementChecked = !agreementChecked;
      binding.userAgreement.setSelected(agreementChecked);
    } else if (v.getId() == R.id.iv_back) {
      onBackPressed();
    } else if (v.getId() == R.id.send_sms_code) {
      KeyboardUtils.hideSoftInput(this);
      // Unlike login, there is no local empty check here; the phone text goes to the presenter as
      // it is.
      presenter.sendSmsCode(binding.phoneNumber.getText().toString());
    } else if (v.getId() == R.id.mobile_login) {
      KeyboardUtils.hideSoftInput(this);
      // The phone number is checked before the code, so only one toast shows per tap.
      if (StringUtils.isEmpty(binding.phoneNumber.getText().toString())) {
        ToastUtils2.show("请输入手机号");
        return;
      }
      if (StringUtils.isEmpty(binding.verificationCode.getText().toString())) {
        ToastUtils2.show("请输入验证码");
        return;
      }

      if (agreementChecked) {
        processMobileLogin();
      } else {
        showAgreementPopupDelayed();
      }
    }
  }

  @SingleClick
  private void processMobileLogin() {
    // Reads both fields at call time, so the popup path uses whatever text is present when its
    // button is pressed.
    presenter.loadSwitchConfig(binding.phoneNumber.getText().toString(),
        binding.verificationCode.getText().toString());
  }

  @Override public void startCountDown() {
    // The button stays disabled until the countdown's onFinish re-enables it.
    binding.sendSmsCode.setEnabled(false);
    if (countDownTimer == null) {
      // Runs for 60,000 ms, ticking every 1,000 ms.
      countDownTimer = new CountDownTimer(getLifecycle(), 60 * 1000, 1000);
      countDownTimer.setListener(new CountDownListener() {
        @Override public void onTick(long millisUntilFinished) {
          // Integer division drops the fraction: 59,400 ms left shows "重新获取59s".
          binding.sendSmsCode.setText(String.format("重新获取%ss", millisUntilFinished / 1000));
        }

        @Override public void onFinish() {
          binding.sendSmsCode.setText("重新获取");
          binding.sendSmsCode.setEnabled(true);
        }
      });
    }

    // Later calls restart the same timer with its original listener.
    countDownTimer.start();
  }

  @Override public void showLoading() {
    setLoadingState(true);
  }

  @Override public void hideLoading() {
    // Unlike showLoading, this also runs the base class's handling.
    super.hideLoading();
    setLoadingState(false);
  }

  @Override public void showMobileLoginView() {
    // Reveals the phone login layout and stops any loading animation.
    setPrimaryViewVisible(true);
    setLoadingState(false);
  }

  @Override public void finishLogin() {
    // Closes the JVerification login authorization page before returning RESULT_OK to the caller
    // and finishing.
    JVerificationInterface.dismissLoginAuthActivity();

    setResult(RESULT_OK);
    finish();
  }

  private void setPrimaryViewVisible(boolean visible) {
    if (visible) {
      binding.mobileLoginLayout.setVisibility(View.VISIBLE);
    } else {
      binding.mobileLoginLayout.setVisibility(View.GONE);
    }
  }

  private void setLoadingState(boolean loadingState) {
    // Each show reloads the login_loading raw animation and loops it indefinitely. Hiding cancels
    // the animation, so it does not keep running while invisible.
    if (loadingState) {
      binding.loadingView.setVisibility(View.VISIBLE);
      binding.loadingView.setAnimation(R.raw.login_loading);
      binding.loadingView.setRepeatCount(ValueAnimator.INFINITE);
      binding.loadingView.playAnimation();
    } else {
      binding.loadingView.setVisibility(View.GONE);
      binding.loadingView.cancelAnimation();
    }
  }
}
