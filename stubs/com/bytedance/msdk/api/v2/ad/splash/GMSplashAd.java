// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import android.view.ViewGroup;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;

/** Loads always end in onSplashAdLoadFail: no ad is served here. */
public class GMSplashAd {
    private final String adUnitId;
    private boolean destroyed;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo networkRequestInfo, GMSplashAdLoadCallback callback) {
        fail(callback);
    }

    public void showAd(ViewGroup container) {
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }

    protected void fail(GMSplashAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        GMMediationAdSdk.post(() -> {
            if (!destroyed) {
                callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
            }
        });
    }
}
