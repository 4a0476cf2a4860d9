// Stand-in for the ad SDK's reward-video listener (ad.AdRewardListener): an ad service, not had
// here; RewardAdManager creates no ad, so no video calls it.
package ad;

public interface AdRewardListener {
    default void onVideoAdLoadSuccess() {
    }
    void onVideoAdPlayStart();
    default void onVideoAdPlayEnd() {
    }
    void onVideoRewarded(boolean isRewardValid);
    void onAdClicked();
    void onVideoAdPlayError(String error);
    void onAdClosed();
    void onAdFailed(int code, String errorMsg);
}
