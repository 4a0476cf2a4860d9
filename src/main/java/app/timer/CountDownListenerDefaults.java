package app.timer;

import com.elvivan.module.common.util.timer.CountDownListener;

/**
 * The default reactions of a countdown listener as static calls, for listeners that override a
 * step only to keep its default: a step with no own work does nothing.
 */
public final class CountDownListenerDefaults {
    private CountDownListenerDefaults() {
    }

    public static void onCancel(CountDownListener listener, long millisUntilFinished) {
    }

    public static void onStart(CountDownListener listener, long millisUntilFinished) {
    }

    public static void onPause(CountDownListener listener, long millisUntilFinished) {
    }

    public static void onResume(CountDownListener listener, long millisUntilFinished) {
    }
}
