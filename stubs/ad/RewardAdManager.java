// Stand-in for the ad SDK's reward-video factory (ad.RewardAdManager): an ad service, not had here.
// It reports no ad, so the screens take their no-ad path.
package ad;

import android.app.Activity;

import adcore.RewardVideoAd;

public final class RewardAdManager {
    private RewardAdManager() {
    }

    /** No ad can be had: null. */
    public static RewardVideoAd createRewardVideoAd(Activity activity) {
        return null;
    }
}
