// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
