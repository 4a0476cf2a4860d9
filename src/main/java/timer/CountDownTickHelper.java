package timer;

import com.elvivan.module.common.util.timer.CountDownListener;

/**
 * The default bodies of CountDownListener's optional callbacks, for listeners that override a
 * callback and still hand it on to the default: none of them does anything.
 */
public final class CountDownTickHelper {

    private CountDownTickHelper() {
    }

    public static void onStart(CountDownListener listener, long millisInFuture) {
    }

    public static void onPause(CountDownListener listener, long millisUntilFinished) {
    }

    public static void onResume(CountDownListener listener, long millisUntilFinished) {
    }

    public static void onStop(CountDownListener listener, long millisUntilFinished) {
    }

    public static void onCancel(CountDownListener listener, long millisUntilFinished) {
    }
}
