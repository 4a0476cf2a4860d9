package launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Starts activities for a result from a page. Made in the page's onCreate (activity) or
 * onViewCreated (fragment), while a result launcher may still be registered; each launch hands its
 * result to the callback given with it.
 */
class ActivityLauncher private constructor(private val contextProvider: () -> Context) {

    private var callback: ActivityResultCallback<ActivityResult>? = null
    private lateinit var launcher: ActivityResultLauncher<Intent>

    constructor(activity: ComponentActivity) : this({ activity }) {
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
    }

    constructor(fragment: Fragment) : this({ fragment.requireContext() }) {
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult(it) }
    }

    val context: Context
        get() = contextProvider()

    private fun onResult(result: ActivityResult) {
        val current = callback
        callback = null
        current?.onActivityResult(result)
    }

    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        this.callback = callback
        launcher.launch(intent)
    }

    /** [callback] gets the result code and the returned data. */
    fun launch(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        launch(intent, ActivityResultCallback { callback(it.resultCode, it.data) })
    }

    fun startForResult(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) = launch(intent, callback)

    /** Starts [cls] with [extras]; [callback] gets the result code and the returned data. */
    fun startActivity(cls: Class<*>, extras: Bundle?, callback: (resultCode: Int, data: Intent?) -> Unit) {
        val intent = Intent(context, cls)
        extras?.let { intent.putExtras(it) }
        launch(intent, callback)
    }

    fun launch(intent: Intent) {
        launch(intent) { _, _ -> }
    }
}
