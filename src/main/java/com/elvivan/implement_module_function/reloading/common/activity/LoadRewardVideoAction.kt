/*
 * A no-argument function object; invoking it, or calling loadRewardVideo, calls
 * startSetWallPagerSuccessActivity on the given activity.
 */
package com.elvivan.implement_module_function.reloading.common.activity

class LoadRewardVideoAction(private val activity: ReloadingVideoMakeSuccessActivity) :
    () -> Unit {

    fun loadRewardVideo() {
        activity.startSetWallPagerSuccessActivity()
    }

    override operator fun invoke() {
        loadRewardVideo()
    }
}
