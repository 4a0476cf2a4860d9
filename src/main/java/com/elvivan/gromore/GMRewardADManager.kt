/*
 * Loads a rewarded video ad through the GroMore mediation SDK, carrying the user's id and token,
 * and ties its cleanup to the given activity's lifecycle. setUserInfo and
 * setRewardedAdLoadCallback must run before the load starts. requestAd, or its alias loadAd, loads
 * immediately when the mediation config is ready and otherwise registers a config callback that
 * loads later. onDestroy destroys the ad and clears the activity, the user data, the callback and
 * the config registration.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

class GMRewardADManager(activity: FragmentActivity) : DefaultLifecycleObserver {

    private var rewardedAdLoadCallback: GMRewardedAdLoadCallback? = null
    /**
     * The property would generate a getRewardAd() getter that clashes on the JVM with the explicit
     * method below, so its getter is renamed.
     */
    @get:JvmName("rewardAdOrNull")
    var rewardAd: GMRewardAd? = null
        private set

    private var adUnitId: String? = null

    private var activity: FragmentActivity? = activity

    private var userId: String? = null
    private var userToken: String? = null

    // Loads the ad once the mediation config has arrived
    private val configCallback = GMSettingConfigCallback {
        loadRewardAd()
    }

    init {
        activity!!.lifecycle.addObserver(this)
    }

    fun loadRewardAd() {
        rewardAd = GMRewardAd(activity, adUnitId)
        // The user token is sent as custom data under the key gromoreExtra, and the stored id goes
        // in as the user ID; both are null if setUserInfo was not called.
        val customData = hashMapOf("gromoreExtra" to userToken)
        val builder = GMAdSlotRewardVideo.Builder()
        builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
        builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
        builder.setOrientation(1)
        builder.setUseSurfaceView(false)
        builder.setBidNotify(true)
        builder.setUserID(userId)
        builder.setCustomData(customData)
        val video: GMAdSlotRewardVideo = builder.build()
        // The load callback is required here: loading before setRewardedAdLoadCallback throws a
        // NullPointerException.
        rewardAd!!.loadAd(video, rewardedAdLoadCallback!!)
    }

    fun setUserInfo(userId: Long, userToken: String) {
        this.userId = userId.toString()
        this.userToken = userToken
    }

    fun setRewardedAdLoadCallback(rewardedAdLoadCallback: GMRewardedAdLoadCallback) {
        this.rewardedAdLoadCallback = rewardedAdLoadCallback
    }

    fun getRewardAd(): GMRewardAd? {
        return rewardAd
    }

    fun loadAd(adUnitId: String) = requestAd(adUnitId)

    fun requestAd(adUnitId: String) {
        this.adUnitId = adUnitId
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadRewardAd()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (rewardAd != null) {
            rewardAd?.destroy()
        }
        activity = null
        userId = null
        userToken = null
        rewardedAdLoadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }

}
