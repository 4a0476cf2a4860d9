package timer

import com.elvivan.module.common.util.timer.CountDownListener

/**
 * The default bodies of CountDownListener's start, pause, resume and stop callbacks, for Java
 * listeners that hand on to them: they do nothing.
 */
object CountDownTickHelper {
    @JvmStatic
    fun onStart(listener: CountDownListener, duration: Long) {
    }

    @JvmStatic
    fun onPause(listener: CountDownListener, timeLeft: Long) {
    }

    @JvmStatic
    fun onResume(listener: CountDownListener, timeLeft: Long) {
    }

    @JvmStatic
    fun onStop(listener: CountDownListener, timeLeft: Long) {
    }
}
