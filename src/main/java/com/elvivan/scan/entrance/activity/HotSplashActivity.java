/*
 * Shows a splash ad full screen and finishes the activity when the ad ends, fails or times out.
 * onCreate wires the skip button and calls loadSplashAd, which starts a 10-second timer and then
 * requests an ad. A successful load cancels the timer and shows the ad in the container. Any
 * failure, dismissal, skip or timer finish leads to closeSplash. Pausing destroys the current ad,
 * and resuming requests a new one; the isAdClick and isAppPause flags carry state between those
 * callbacks.
 */
package com.elvivan.scan.entrance.activity;

import app.util.AppSettings;

import aop.SingleClick;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.elvivan.gromore.GMSplashADManager;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.scan.R;
import com.elvivan.scan.databinding.ActivityHotSplashAdBinding;

import me.charity.core.base.activity.BaseBindingActivity;

@Route(path = "/app/entrance/HotSplashActivity")
public class HotSplashActivity extends BaseBindingActivity<ActivityHotSplashAdBinding> {

    /**
     * Recreated on each load, so closeSplash always cancels the timer of the latest request.
     */
    private CountDownTimer countDownTimer;
    private GMSplashADManager splashAdManager;
    private boolean isAdClick = false,isAppPause = false;

    private void loadSplashAd(String adId) {
        startCountDown();
        // The manager and both listeners are created only once; every later load, including
        // reloads from onResume, reports through these same callbacks.
        if (splashAdManager == null) {
            splashAdManager = new GMSplashADManager(this);
            splashAdManager.setSplashAdLoadCallback(new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadSuccess() {
                    if (splashAdManager.getSplashAd() != null) {
                        // Cancelling here keeps the 10-second timer from finishing the activity
                        // while the ad is still on screen.
                        countDownTimer.cancel();
                        binding.loadingView.setVisibility(View.VISIBLE);
                        splashAdManager.getSplashAd().showAd(binding.splashContainer);
                    } else {
                        closeSplash();
                    }
                }

                @Override
                public void onSplashAdLoadFail(@NonNull AdError adError) {
                    closeSplash();
                }

                @Override
                public void onAdLoadTimeout() {
                    closeSplash();
                }
            });
            splashAdManager.setSplashAdListener(new GMSplashAdListener() {
                @Override
                public void onAdShow() {}

                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    closeSplash();
                }

                @Override
                public void onAdClicked() {
                    // Only recorded here; onResume reads it to choose the ad id for the next load.
                    isAdClick = true;
                }

                @Override
                public void onAdDismiss() {
                    closeSplash();
                }

                @Override
                public void onAdSkip() {
                    closeSplash();
                }
            });
        }
        // The second argument is a dimension resource id, not a pixel value.
        splashAdManager.loadSplashAd(adId, me.charity.core.R.dimen.dp_117);
    }

    // Closes the splash if no ad is shown within 10 seconds
    private void startCountDown() {
        if (countDownTimer != null) {
            // Cancels the old timer so it cannot close the splash during a newer load.
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(getLifecycle(), 10 * 1000, 1000);
        countDownTimer.setListener(new CountDownListener() {
            @Override
            public void onFinish() {
                closeSplash();
            }
        });
        countDownTimer.start();
    }

    private void closeSplash() {
        // Safe to call from any callback, because loadSplashAd starts the timer before it requests
        // an ad.
        countDownTimer.cancel();
        finish();
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (view.getId() == R.id.txt_skip_mAd){
            closeSplash();
        }
    }

    @Override
    public boolean isTitleBarLayout() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnClickListeners(binding.txtSkipMAd);
        loadSplashAd("YOUR_SPLASH_AD_CODE_ID");
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void onPause() {
        super.onPause();
        isAppPause = true;
        if (splashAdManager != null && splashAdManager.getSplashAd() != null){
            // The ad is destroyed on every pause, so onResume must load a new one.
            splashAdManager.getSplashAd().destroy();
        }
    }

    // Loads a new splash ad when the activity comes back to the foreground
    @Override
    public void onResume() {
        super.onResume();
        if (isAppPause){
            isAppPause = false;
            // Hides the loading view left visible by a previous show until the new ad loads.
            binding.loadingView.setVisibility(View.GONE);
            String id = "YOUR_SPLASH_AD_CODE_ID";
            if (isAdClick){
                isAdClick = false;
                // After a click, the alternate id is used only when AppSettings.isAudit() returns
                // true; without a click the default id stays.
                id = AppSettings.isAudit() ? "YOUR_ALT_SPLASH_AD_CODE_ID" : "YOUR_SPLASH_AD_CODE_ID";
            }
            loadSplashAd(id);
        }
    }
}
