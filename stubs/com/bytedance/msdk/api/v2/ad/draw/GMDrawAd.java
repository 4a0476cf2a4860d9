// Stand-in for the GroMore (ByteDance msdk) ad mediation SDK: no ad is ever served; every load reports a failure, so callers take their no-ad path.
package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.view.View;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

public interface GMDrawAd {
    void setDrawAdListener(GMDrawExpressAdListener listener);

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    boolean hasDislike();

    void render();

    View getExpressView();

    void destroy();

    default void onPause() {
    }

    default void resume() {
    }
}
