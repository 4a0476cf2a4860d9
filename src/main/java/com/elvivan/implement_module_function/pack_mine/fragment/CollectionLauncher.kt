package com.elvivan.implement_module_function.pack_mine.fragment

import android.content.Intent
import android.os.Bundle
import callback.ActivityResultCallback2
import launcher.ActivityLauncher

/**
 * Starts a screen with extras for a result from a collection page, handing its result code and data
 * to the callback given with the launch.
 */
class CollectionLauncher(private val launcher: ActivityLauncher) {

    fun launchForResult(activity: Class<*>, extras: Bundle, callback: (resultCode: Int, data: Intent?) -> Unit) {
        launcher.launch(Intent(launcher.context, activity).putExtras(extras), callback)
    }

    fun startActivityForResult(activityClass: Class<*>, extras: Bundle, callback: ActivityResultCallback2) {
        launchForResult(activityClass, extras) { resultCode, data -> callback.onActivityResult(resultCode, data) }
    }
}
