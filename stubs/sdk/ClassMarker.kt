// Stands in for the push SDK's start-up calls under the renamed name the other version's
// initialiser uses (sdk.ClassMarker): remembers whether push is enabled and starts the JPush
// stand-in only when it is.
package sdk

import android.app.Application
import cn.jpush.android.api.JPushInterface

object ClassMarker {
    private var enabled = true

    @JvmStatic
    fun init(application: Application, debug: Boolean) {
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun start(application: Application) {
        if (enabled) JPushInterface.init(application)
    }
}
