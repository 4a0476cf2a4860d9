package stack

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The app's open pages. */
object ActivityStack {

    /** Finishes every open page but [keep]. */
    @JvmStatic
    fun finishOthers(keep: Activity) {
        ActivityUtils.getActivityList().filter { it !== keep }.forEach { it.finish() }
    }
}
