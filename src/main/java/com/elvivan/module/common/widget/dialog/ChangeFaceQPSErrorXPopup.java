/*
 * Shows a centered popup with an image loaded from the URL in qpsErrorImage. When autoDismiss is
 * set it also starts a countdown that rewrites a label on each tick and dismisses the popup on
 * finish. Both fields are read only in onCreate, so their setters must be called before the popup
 * is created. A click dismisses, and onDismiss cancels and drops any running countdown.
 */
package com.elvivan.module.common.widget.dialog;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceQpsErrorBinding;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.lxj.xpopup.core.CenterPopupView;

import timer.CountDownTickHelper;

public class ChangeFaceQPSErrorXPopup extends CenterPopupView {
    /**
     * Created only when autoDismiss is true; null otherwise and after dismissal.
     */
    public CountDownTimer countDownTimer;
    public String qpsErrorImage;
    public boolean autoDismiss;

    public ChangeFaceQPSErrorXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_qps_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XpopupChangeFaceQpsErrorBinding binding = XpopupChangeFaceQpsErrorBinding.bind(getPopupImplView());
        ImageLoader.loadImageUrl(
                binding.lIillll1lI11I,
                qpsErrorImage
        );
        if (autoDismiss) {
            // Passes 5000 and 1000 to the timer; the tick handler below turns the remaining
            // milliseconds into whole seconds.
            countDownTimer = new CountDownTimer(null, 1000 * 5, 1000);
            countDownTimer.setListener(new CountDownListener() {
                @Override
                public void onStart(long duration) {
                    CountDownTickHelper.onStart(this, duration);
                }

                @Override
                public void onPause(long timeLeft) {
                    CountDownTickHelper.onPause(this, timeLeft);
                }

                @Override
                public void onResume(long timeLeft) {
                    CountDownTickHelper.onResume(this, timeLeft);
                }

                @Override
                public void onStop(long timeLeft) {
                    CountDownTickHelper.onStop(this, timeLeft);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction: 3500 ms left shows 我知道了(3s), and
                    // anything under 1000 shows 0s.
                    binding.iii1llii11I1.setText(
                            String.format(
                                    "我知道了(%ss)",
                                    millisUntilFinished / 1000
                            )
                    );
                }

                @Override
                public void onFinish() {
                    // Finishing dismisses the popup the same way a click does, which then runs
                    // onDismiss.
                    dismiss();
                }
            });
            countDownTimer.start();
        }
        // The close handler is set on lIillll1lI11I, the same view the image was loaded into.
        binding.lIillll1lI11I.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (null != countDownTimer) {
            // Cancels the countdown and drops it, so a second onDismiss finds null and skips this
            // block.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Takes effect only before onCreate, which reads the URL once.
     */
    public void setQPSErrorImage(String qpsErrorImage) {
        this.qpsErrorImage = qpsErrorImage;
    }

    /**
     * Both size caps return 0 in place of the base class values.
     */
    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
