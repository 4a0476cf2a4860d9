package thread

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work on a background thread and posts back to the main thread. */
object ThreadUtilsHelper {
    private val background: ExecutorService = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runInBackground(runnable: Runnable) {
        background.execute(runnable)
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else main.post(runnable)
    }
}
