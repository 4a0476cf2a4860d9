// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

/** Loads always end in onAdLoadFail: no ad is served here. */
public class GMUnifiedDrawAd {
    private final String adUnitId;
    private boolean destroyed;

    public GMUnifiedDrawAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(GMAdSlotDraw adSlot, GMDrawAdLoadCallback callback) {
        fail(callback);
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }

    protected void fail(GMDrawAdLoadCallback callback) {
        if (callback == null) {
            return;
        }
        GMMediationAdSdk.post(() -> {
            if (!destroyed) {
                callback.onAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad"));
            }
        });
    }
}
