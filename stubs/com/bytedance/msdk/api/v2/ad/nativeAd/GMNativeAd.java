// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMNativeAd {
    void setNativeAdListener(GMNativeExpressAdListener listener);

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    boolean hasDislike();

    void render();

    View getExpressView();

    void destroy();
}
