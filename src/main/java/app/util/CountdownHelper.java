/*
 * Starts RxJava timers whose ticks are delivered on the Android main thread to a TimerCallback.
 * Every subscription stores its handle in one static field through setDisposable, so disposeTimer
 * stops only the most recently started timer. startCountdown is startInterval with equal delay and
 * period, and startTimer fires once and then clears the shared handle if no newer timer has
 * replaced it.
 */
package app.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountdownHelper {

    /**
     * Shared by all timers and overwritten on each subscribe; it is null until the first timer
     * starts.
     */
    public static Disposable disposable;

    /**
     * 启动一个指定间隔和初始延迟的定时器
     *
     * @param initialDelay 初始延迟（毫秒）
     * @param intervalTime 间隔时间（毫秒）
     * @param callback     定时器回调
     */
    public static Disposable startInterval(long initialDelay, long intervalTime, TimerCallback callback) {
        // interval emits 0, 1, 2 and so on, first after initialDelay and then every intervalTime,
        // and keeps going until disposed; observeOn moves each tick to the main thread.
        io.reactivex.Observable.interval(initialDelay, intervalTime, TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (callback != null) {
                            callback.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // RxJava calls onSubscribe synchronously during subscribe, so this field already holds the
        // handle of the interval just started.
        return disposable;
    }

    /**
     * 启动一个一次性倒计时定时器
     *
     * @param delay    倒计时时间（毫秒）
     * @param callback 定时器回调
     */
    public static void startTimer(long delay, TimerCallback callback) {
        // Emits a single 0 after delay and then completes. Completion or error disposes the shared
        // handle only while it is still this timer's, so a timer started since keeps running.
        io.reactivex.Observable.timer(delay, TimeUnit.MILLISECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Keeps this subscription's handle so onError and onComplete can compare it
                    // with the shared field.
                    private Disposable own;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        own = d;
                        setDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (callback != null) {
                            callback.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (disposable == own) {
                            disposeTimer();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) {
                            disposeTimer();
                        }
                    }
                });
    }

    /**
     * Returns its argument so a caller can store and use the handle in one expression.
     */
    public static Disposable setDisposable(Disposable disposable) {
        CountdownHelper.disposable = disposable;
        return disposable;
    }

    /**
     * 销毁定时器
     */
    public static void disposeTimer() {
        // The null check covers the state before any timer has run, and the isDisposed check makes
        // repeated calls harmless.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 定时器回调接口
     */
    public interface TimerCallback {
        void onTick(long tick);
    }

    /**
     * With countdownTime 1000, ticks 0, 1, 2 arrive at 1 s, 2 s and 3 s and continue until
     * disposed; nothing here stops after a set count.
     */
    public static Disposable startCountdown(long countdownTime, TimerCallback callback) {
        return startInterval(countdownTime, countdownTime, callback);
    }

}
