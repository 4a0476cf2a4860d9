package ext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import event.MessageEvent
import launcher.ActivityLauncher
import org.greenrobot.eventbus.EventBus
import app.resource.RouteNavigator

/** The fragment's context, as the service-centre pages name it. */
val Fragment.myContext: Context get() = requireContext()

/** The dimension in whole pixels. */
fun Context.getDimensionPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** Opens [path] from [host] for a result, which [callback] hears. */
fun navigateForResult(host: Any, path: String, launcher: ActivityLauncher, callback: (Int, Intent?) -> Unit, bundle: Bundle? = null) =
    RouteNavigator.navigateForResult(host, path, bundle, launcher) { code, data -> callback(code, data) }
