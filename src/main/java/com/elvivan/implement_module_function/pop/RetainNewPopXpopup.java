/*
 * Shows a centered popup with a timed offer price and two payment options, and reports the user's
 * choice to a PopListener. Call setMode before the popup is created. onCreate binds the layout,
 * wires the click handlers, starts a 30-minute countdown, and then applies the mode to the payment
 * views. The close button reports onClose, the pay button reports 1 or 2 through onModeSelected,
 * and tapping the image opens the VIP route. Each of these paths dismisses the popup. The
 * countdown runs until onDestroy cancels it.
 */
package com.elvivan.implement_module_function.pop;

import imageloader.ImageLoader;
import app.resource.RouteNavigator;
import app.util.AppSettings;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_function.R;
import com.elvivan.implement_module_function.databinding.PopNewRemainBinding;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.lxj.xpopup.core.CenterPopupView;

public class RetainNewPopXpopup extends CenterPopupView {
    /**
     * Optional. Every callback checks it for null, so a popup without a listener still dismisses
     * normally. It can be set at any time before a click.
     */
    public PopListener listener;
    public PopNewRemainBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Read by updateSelectionView and by the pay handler. In banner mode only the single wx view
     * is shown, and the pay button always reports 1.
     */
    public boolean isBannerMode;
    /**
     * Used only outside banner mode: 1 preselects the wx layout, and any other value preselects
     * the ali layout.
     */
    public int selectedType;

    public RetainNewPopXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_new_remain;
    }

    /**
     * Takes effect only if called before onCreate, because the mode is applied to the views once,
     * at the end of onCreate.
     */
    public void setMode(boolean isBannerMode, int selectedType) {
        this.isBannerMode = isBannerMode;
        this.selectedType = selectedType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopNewRemainBinding.bind(getPopupImplView());

        ImageLoader.with(getContext()).load(AppSettings.isTokenCleared()).into(binding.img);
        binding.txtPrice.setText(AppSettings.getPrice() + "");

        binding.imgClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });

        binding.img.setOnClickListener(v -> {
            // 跳转到VIP中心页面
            RouteNavigator.navigate(getActivity(), "/common/mine/VipCenterActivity", null, false);
            dismiss();
        });

        // Selecting one option deselects the other, so the selected state of the wx layout alone
        // tells which option is chosen.
        binding.wxPayLayout.setOnClickListener(v -> {
            binding.wxPayLayout.setSelected(true);
            binding.aliPayLayout.setSelected(false);
        });

        binding.aliPayLayout.setOnClickListener(v -> {
            binding.wxPayLayout.setSelected(false);
            binding.aliPayLayout.setSelected(true);
        });

        binding.startPay.setOnClickListener(v -> {
            if (listener != null) {
                // Reports 2 only outside banner mode with the wx layout unselected, that is, with
                // ali chosen. In banner mode wxPayLayout is never selected, yet the result is
                // still 1.
                listener.onModeSelected(!isBannerMode && !binding.wxPayLayout.isSelected() ? 2 : 1);
            }
            dismiss();
        });

        startCountDown();
        updateSelectionView();
    }

    public final void updateSelectionView() {
        if (isBannerMode) {
            // INVISIBLE rather than GONE, so the hidden pair keeps its space in the layout.
            binding.aliPayLayout.setVisibility(View.INVISIBLE);
            binding.wxPayLayout.setVisibility(View.INVISIBLE);
            binding.wxPaySingle.setVisibility(View.VISIBLE);
            binding.wxPaySingle.setSelected(true);
        } else {
            if (selectedType == 1) {
                binding.wxPayLayout.setSelected(true);
            } else {
                binding.aliPayLayout.setSelected(true);
            }
            binding.aliPayLayout.setVisibility(View.VISIBLE);
            binding.wxPayLayout.setVisibility(View.VISIBLE);
            binding.wxPaySingle.setVisibility(View.INVISIBLE);
        }
    }

    public final void startCountDown() {
        // 30 * 60 * 1000 = 1,800,000 ms, with a tick every 10 ms.
        countDownTimer = new CountDownTimer(null, 30 * 60 * 1000, 10);
        countDownTimer.setListener(new CountDownTimer.TickListener() {
            @Override
            public void onStart2(long l) {
            }

            @Override
            public void onPause2(long l) {
            }

            @Override
            public void onStop2(long l) {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // msecond is hundredths of a second. For example, 125,430 ms left gives msecond
                // 43, second 5 and minute 2, shown as "02", "05" and "43".
                long msecond = millisUntilFinished % 1000 / 10;
                long second = millisUntilFinished / 1000 % 60;
                long minute = millisUntilFinished / 1000 / 60 % 60;
                long hour = millisUntilFinished / 1000 / 60 / 60 % 24;
                long day = millisUntilFinished / 1000 / 60 / 60 / 24;
                binding.countDownMin.setText((minute < 10 ? "0" + minute : minute + ""));
                binding.countDownSec.setText((second < 10 ? "0" + second : second + ""));
                binding.countDownMillis.setText((msecond < 10 ? "0" + msecond : msecond + ""));
            }

            @Override
            public void onResume2(long l) {
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
            }
        });
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating the bound views after the popup is gone. The null check covers
        // a popup destroyed before onCreate started the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    public void setListener(PopListener listener) {
        this.listener = listener;
    }

    public interface PopListener {
        void onClose();

        void onModeSelected(int type);
    }
}
