// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
