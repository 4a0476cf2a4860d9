// Stand-in for the ad SDK's reward video (adcore.RewardVideoAd): an ad service, not had here;
// RewardAdManager creates none.
package adcore;

public interface RewardVideoAd {
    void setAdListener(RewardAdListener listener);
    void loadAd(String slotId);
}
