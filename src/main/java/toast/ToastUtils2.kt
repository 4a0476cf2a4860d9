package toast

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.widget.Toast

/**
 * The app's toast: BaseApplication sets it up once (context, debug mode, gravity); every other
 * toast helper of the app shows its text through it. One toast is on screen at a time: a new one
 * replaces the one before. Callable from any thread; empty or null text shows nothing.
 */
object ToastUtils2 {
    private const val TAG = "ToastUtils2"

    private val mainHandler = Handler(Looper.getMainLooper())
    private var appContext: Context? = null
    private var debugMode = false
    private var gravity = Gravity.NO_GRAVITY
    private var current: Toast? = null

    @JvmStatic
    fun init(application: Application) {
        appContext = application.applicationContext ?: application
    }

    /** In debug mode each shown text is also written to the log. */
    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    /** Gravity.NO_GRAVITY keeps the system's position. */
    @JvmStatic
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        showText(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showToast(text: CharSequence?) {
        showText(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showShort(text: CharSequence?) {
        showText(text, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(text: CharSequence?) {
        showText(text, Toast.LENGTH_LONG)
    }

    /** An error text; shown longer so it can be read. */
    @JvmStatic
    fun showError(text: CharSequence?) {
        showText(text, Toast.LENGTH_LONG)
    }

    private fun showText(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        if (debugMode) Log.d(TAG, text.toString())
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration)
        } else {
            mainHandler.post { showNow(text, duration) }
        }
    }

    private fun showNow(text: CharSequence, duration: Int) {
        val context = appContext ?: return
        current?.cancel()
        current = Toast.makeText(context, text, duration).apply {
            if (gravity != Gravity.NO_GRAVITY) setGravity(gravity, 0, 0)
            show()
        }
    }
}
