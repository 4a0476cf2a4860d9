// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

/** The request settings shared by every ad slot; the builders of each slot kind extend Builder. */
public class GMAdSlotBase {
    public int imageWidth;
    public int imageHeight;
    public boolean bidNotify;
    public boolean muted;
    public float volume = 1f;
    public int adCount = 1;
    public int orientation;
    public int timeOut;
    public boolean splashPreLoad;
    public boolean useSurfaceView;
    public String userId;
    public Map<String, String> customData = new HashMap<>();
    public GMAdSlotGDTOption gdtOption;
    public GMAdSlotBaiduOption baiduOption;

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        protected final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public B setImageAdSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return (B) this;
        }

        public B setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            slot.muted = muted;
            return (B) this;
        }

        public B setVolume(float volume) {
            slot.volume = volume;
            return (B) this;
        }

        public B setAdCount(int adCount) {
            slot.adCount = adCount;
            return (B) this;
        }

        public B setOrientation(int orientation) {
            slot.orientation = orientation;
            return (B) this;
        }

        public B setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return (B) this;
        }

        public B setSplashPreLoad(boolean splashPreLoad) {
            slot.splashPreLoad = splashPreLoad;
            return (B) this;
        }

        public B setUseSurfaceView(boolean useSurfaceView) {
            slot.useSurfaceView = useSurfaceView;
            return (B) this;
        }

        public B setUserID(String userId) {
            slot.userId = userId;
            return (B) this;
        }

        public B setCustomData(Map<String, String> customData) {
            if (customData != null) {
                slot.customData.putAll(customData);
            }
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return (B) this;
        }

        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return (B) this;
        }

        public S build() {
            return slot;
        }
    }
}
