package com.elvivan.implement_module_function.reloading.common.activity

class ActivityActionCallback(private val activity: ReloadingVideoSaveSuccessActivity) :
    () -> Unit {
    /**
     * Every invocation finishes the activity through finishWithResult, with no condition.
     */
    override fun invoke() {
        runOnActivity()
    }

    private fun runOnActivity() {
        ReloadingVideoSaveSuccessActivity.finishWithResult(activity)
    }
}
