/*
 * Shows a centered popup that hosts a GroMore native express ad and two buttons. onCreate binds
 * the views and builds a GMFeedADManager whose load callback hands the first returned ad to
 * renderAd. renderAd registers listeners and renders the ad; on a successful render the ad's
 * express view replaces whatever the container held. loadFeedAd requests an ad only when
 * AppSettings allows ads, and it must run after onCreate, since adManager is created there.
 * onDismiss empties the container and destroys the held ad.
 */
package com.elvivan.module.common.widget.dialog;

import app.util.AppSettings;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.elvivan.gromore.GMFeedADManager;
import com.elvivan.module.common.databinding.XpopupBackdAdBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import me.charity.core.R;

public class BackAdXPopup extends CenterPopupView {

    /**
     * Must be a FragmentActivity, because onCreate and renderAd both cast it to one.
     */
    public final Context context;
    public GMFeedADManager adManager;

    public BackAdXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_backd_ad;
    }

    public XpopupBackdAdBinding binding;

    /**
     * Holds the most recently rendered ad so onDismiss can destroy it; null when none is held.
     */
    private GMNativeAd nativeAd;

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupBackdAdBinding.bind(getPopupImplView());
        binding.iii1llii11I1.setOnClickListener(this::onDismissClick);
        binding.lIillii1ill11.setOnClickListener(BackAdXPopup::onInfoClick);
        adManager = new GMFeedADManager((FragmentActivity) context);
        adManager.setNativeAdLoadCallback(new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // An empty list renders nothing; from a longer list only the first ad is used.
                if (list.size() > 0) {
                    renderAd(list.get(0));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                LogUtils.d(adError.message);
            }
        });
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * Static, so it needs no popup instance; it sends the user to the device home screen and does
     * not dismiss the popup.
     */
    public static void onInfoClick(View view) {
        ActivityUtils.startHomeActivity();
    }

    public final void renderAd(GMNativeAd nativeAd) {
        // Stored before rendering so onDismiss can destroy this ad even if rendering never
        // succeeds.
        this.nativeAd = nativeAd;
        nativeAd.setDislikeCallback((FragmentActivity) context, new GMDislikeCallback() {
            @Override
            public void onSelected(int i, @Nullable String s) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void onShow() {

            }
        });

        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {

            }
            @Override
            public void onAdClick() {

            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.d(msg);
            }
            @Override
            public void onRenderSuccess(float width, float height) {
                // Clearing first keeps the container at a single express view when a later ad
                // renders into the same popup.
                binding.lIillll1lI11I.removeAllViews();
                binding.lIillll1lI11I.addView(nativeAd.getExpressView());
            }
        });
        nativeAd.render();
    }

    public void loadFeedAd() {
        if (AppSettings.isAdEnabled()) {
            // The second argument is the dimen resource id R.dimen.dp_304 itself, not a size
            // resolved from it.
            adManager.requestAd("YOUR_GROMORE_AD_UNIT_ID", R.dimen.dp_304);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        binding.lIillll1lI11I.removeAllViews();
        // Setting the field to null after destroy means a second dismiss skips destroy for the
        // same ad.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Both size caps return 0 in place of the base class values.
     */
    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
