// Stand-in for the ad SDK's reward-video events (adcore.RewardAdListener): an ad service, not had here.
package adcore;

public interface RewardAdListener {
    void onAdShow();
    void onReward();
    void onAdError();
}
