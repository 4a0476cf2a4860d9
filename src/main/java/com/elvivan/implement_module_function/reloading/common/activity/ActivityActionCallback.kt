package com.elvivan.implement_module_function.reloading.common.activity

class ActivityActionCallback(private val activity: ReloadingVideoSaveSuccessActivity) :
    () -> Unit {
    /**
     * Runs once the live wallpaper is set: the wallpaper success page opens and this page closes.
     */
    override fun invoke() {
        runOnActivity()
    }

    private fun runOnActivity() {
        activity.openWallPagerSuccess()
    }
}
