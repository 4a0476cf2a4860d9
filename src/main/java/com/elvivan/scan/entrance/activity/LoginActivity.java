/*
 * Drives a phone-number and SMS-code login screen. A send-code click asks the presenter for a
 * code. The startCountdown callback then locks the send button for a 60-second countdown. A login
 * click checks that both fields are filled, then logs in at once if the agreement flag is set, or
 * else opens an agreement popup whose button logs in. After login, navigateAfterLogin picks the
 * next screen using the guide list read from the intent in onCreate.
 */
package com.elvivan.scan.entrance.activity;

import aspect.SingleClick;
import app.guide.contract.LoginContract;
import app.entrypoint.KeepAnnotation;
import app.home.LoginPresenter;
import app.entrance.inject.InjectableLoginActivity;
import popup.PopupFactory;
import timer.CountDownTickHelper;
import toast.ToastUtils2;
import util.ColorHelper;
import utils.StringUtils;
import app.util.AppSettings;
import util.ListUtils;
import util.StatusBarHelper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.common.bean.GuidePageBean;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.widget.dialog.LoginUserAgreementXPopup;
import com.elvivan.scan.databinding.ActivityLoginBinding;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.Serializable;
import java.util.List;

/**
 * Registered under this ARouter path so other screens can navigate here by route.
 */
@Route(path = "/app/entrance/LoginActivity")
@KeepAnnotation
public class LoginActivity extends InjectableLoginActivity<ActivityLoginBinding, LoginContract.View, LoginPresenter> implements LoginContract.View {

	/**
	 * Starts false on every creation; toggled only in onClick and read before login.
	 */
	public boolean isAgreementChecked = false;
	/**
	 * May be null when the launching intent carried no "guidePageList" extra; navigateAfterLogin
	 * checks for that.
	 */
	public List<GuidePageBean> guidePages;
	/**
	 * Created lazily on the first countdown and reused afterwards, so one listener stays attached.
	 */
	public CountDownTimer countDownTimer;

	@Override
	public boolean isTitleBarLayout() {
		return !super.isTitleBarLayout();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		guidePages = (List<GuidePageBean>) getIntent().getSerializableExtra("guidePageList");
		initView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reapplied on each resume: dark status-bar icons, with the title bar offset below the
		// status bar.
		ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.titleBar).init();
	}

	@Override
	public void showLoading() {
		setLoadingVisible(true);
	}

	@Override
	public void hideLoading() {
		setLoadingVisible(false);
	}

	@Override
	public void onBackPressed() {
		// Back goes to the device home screen instead of the previous screen, and this activity is
		// not finished.
		com.blankj.utilcode.util.ActivityUtils.startHomeActivity();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only touch-down is checked, so moves and lifts never hide the keyboard.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// v is the focused view and may be null; a touch outside it hides the keyboard and
			// drops focus from both inputs.
			if (ListUtils.isTouchOutside(v, ev)) {
				KeyboardUtils.hideSoftInput(this);
				// 主动清理焦点
				binding.etPhone.clearFocus();
				binding.etCode.clearFocus();
			}
		}
		// The event is always passed on, so the tapped view still gets it.
		return super.dispatchTouchEvent(ev);
	}

	public final void initView() {
		Unicorn.logout();
		StatusBarHelper.applyStatusBar(this);

		// Each view here is routed to onClick, which branches on view ids.
		setOnClickListeners(
				binding.btnSendCode,
				binding.mobileLogin,
				binding.cbAgreement,
				binding.ivBack,
				binding.titleBar
		);

		AppSettings.applyUserInfo(false, null);
		setupAgreementText();
	}

	/**
	 * Shows a looping Lottie animation; hiding also cancels it so it does not keep playing while
	 * gone.
	 */
	public final void setLoadingVisible(boolean show) {
		if (show) {
			binding.lottieLoading.setVisibility(View.VISIBLE);
			binding.lottieLoading.setAnimation(com.elvivan.module.common.R.raw.login_loading);
			binding.lottieLoading.setRepeatCount(LottieDrawable.INFINITE);
			binding.lottieLoading.playAnimation();
		} else {
			binding.lottieLoading.setVisibility(View.GONE);
			binding.lottieLoading.cancelAnimation();
		}
	}

	@Override
	public void startCountdown() {
		// Stays disabled for the whole countdown; only onFinish enables it again.
		binding.btnSendCode.setEnabled(false);
		if (countDownTimer == null) {
			// 60,000 ms total with 1,000 ms ticks, tied to this activity's lifecycle.
			countDownTimer = new CountDownTimer(this.getLifecycle(), 60_000L, 1_000L);
			countDownTimer.setListener(new CountDownListener() {
				@Override
				public void onStart(long totalTime) {
					CountDownTickHelper.onStart(this, totalTime);
				}

				@Override
				public void onTick(long remainingTime) {
					// Milliseconds to whole seconds by integer division, e.g. 45,500 ms shows
					// "重新获取45s".
					binding.btnSendCode.setText(String.format("重新获取%ss", remainingTime / 1000L));
				}

				@Override
				public void onPause(long pausedTime) {
					CountDownTickHelper.onPause(this, pausedTime);
				}

				@Override
				public void onResume(long resumedTime) {
					CountDownTickHelper.onResume(this, resumedTime);
				}

				@Override
				public void onFinish() {
					binding.btnSendCode.setText("重新获取");
					binding.btnSendCode.setEnabled(true);
				}

				@Override
				public void onCancel(long remainingTime) {
					CountDownTickHelper.onCancel(this, remainingTime);
				}
			});
		}
		// Runs on every call and reuses the same timer.
		countDownTimer.start();
	}

	private void onUserAgreementClick(View view) {
		startAgreementActivity(true);
	}

	private void onPrivacyPolicyClick(View view) {
		startAgreementActivity(false);
	}

	@SingleClick
	public final void startAgreementActivity(boolean isAgreement) {
		Bundle bundle = new Bundle();
		if (isAgreement) {
			// The agreement screen reads "type": 1 for the user agreement, 2 for the privacy
			// policy.
			bundle.putInt("type", 1);
		} else {
			bundle.putInt("type", 2);
		}
		startActivity("/app/entrance/AgreementActivity", bundle);
	}

	@Override
	@SingleClick
	public void onClick(@NonNull View v) {
		if (v.getId() == com.elvivan.scan.R.id.user_agreement) {
			// Flips the flag and mirrors it onto the checkbox's selected state.
			isAgreementChecked = !isAgreementChecked;
			binding.cbAgreement.setSelected(isAgreementChecked);
		} else if (v.getId() == com.elvivan.scan.R.id.iv_back) {
			onBackPressed();
		} else if (v.getId() == com.elvivan.scan.R.id.send_sms_code) {
			// The phone number is passed as typed, with no local check here.
			presenter.sendSmsCode(binding.etPhone.getText().toString());
		} else if (v.getId() == com.elvivan.scan.R.id.mobile_login) {
			// Blank fields return early with a toast, so the agreement popup appears only when
			// both fields are filled.
			if (StringUtils.isBlank(binding.etPhone.getText().toString())) {
				ToastUtils2.showToast("请输入手机号");
				return;
			}
			if (StringUtils.isBlank(binding.etCode.getText().toString())) {
				ToastUtils2.showToast("请输入验证码");
				return;
			}

			if (!isAgreementChecked) {
				showAgreementPopupDelayed();
			} else {
				processMobileLogin();
			}
		}
	}

	public final void showAgreementPopupDelayed() {
		// Posts to the main looper and shows the popup 200 ms later, not during the click.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			showAgreementPopup();
		}, 200L);
	}

	private void showAgreementPopup() {
		LoginUserAgreementXPopup popup = new LoginUserAgreementXPopup(this);
		// The popup's start-login button logs in directly; isAgreementChecked stays false.
		popup.setOnStartLoginClickListener(() -> processMobileLogin());

		new PopupFactory.PopupBuilder(this)
				.dismissOnTouchOutside(true)
				.asCustom(popup)
				.show();
	}

	@SingleClick
	public final void processMobileLogin() {
		// Reads both fields at call time and passes 1 as the third argument.
		presenter.loginByCode(binding.etPhone.getText().toString(), binding.etCode.getText().toString(), 1);
	}

	@Override
	public void navigateAfterLogin() {
		// Dismisses the JVerification login-auth page if it is showing.
		JVerificationInterface.dismissLoginAuthActivity();

		// Guide pages win when enabled and non-empty; otherwise a logged-in user just finishes;
		// otherwise the VIP center opens, e.g. with null pages and not logged in.
		if (AppSettings.isShowGuide() && guidePages != null && !guidePages.isEmpty()) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("guidePageList", (Serializable) guidePages);
			startActivityWithFinish("/app/entrance/GuideActivity", bundle);
		} else if (AppSettings.isLoggedIn()) {
			finish();
		} else {
			Bundle extras = new Bundle();
			extras.putBoolean("isStartFromGuide", true);
			extras.putString("orderFrom", "coldstartup");
			startActivityWithFinish("/common/mine/VipCenterActivity", extras);
		}
	}

	public final void setupAgreementText() {
		// Builds "《用户协议》、《隐私政策》" with two theme-colored, non-underlined click spans; the separator
		// is only colored.
		SpanUtils.with(binding.tvAgreement)
				.append("《用户协议》")
				.setClickSpan(ColorHelper.getColor(com.elvivan.module.res.R.color.res_theme_color), false, this::onUserAgreementClick)
				.append("、")
				.setForegroundColor(ColorHelper.getColor(com.elvivan.module.res.R.color.res_theme_color))
				.append("《隐私政策》")
				.setClickSpan(ColorHelper.getColor(com.elvivan.module.res.R.color.res_theme_color), false, this::onPrivacyPolicyClick)
				.create();
		// A transparent highlight stops the tapped span from flashing a background.
		binding.tvAgreement.setHighlightColor(ColorHelper.getColor(com.elvivan.module.common.R.color.transparent));
		// Syncs the checkbox view with the flag's initial value.
		binding.cbAgreement.setSelected(isAgreementChecked);
	}

}
