// Stand-in for AndroidUtilCode's ThreadUtils (com.blankj.utilcode.util.ThreadUtils): main-thread
// posting on the main Looper, thread pools on java.util.concurrent, and Task, whose work runs on a
// pool and whose result, failure or cancel is delivered on the main thread. The app calls Task's
// steps and some task classes under obfuscated names; those names are kept beside the plain ones.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static volatile ExecutorService sIoPool;
    private static volatile ExecutorService sCpuPool;
    private static volatile ExecutorService sCachedPool;
    private static volatile ExecutorService sSinglePool;

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /** Runs now when on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static synchronized ExecutorService getIoPool() {
        if (sIoPool == null) {
            sIoPool = Executors.newFixedThreadPool(2 * CPU_COUNT + 1);
        }
        return sIoPool;
    }

    public static synchronized ExecutorService getCpuPool() {
        if (sCpuPool == null) {
            sCpuPool = Executors.newFixedThreadPool(CPU_COUNT + 1);
        }
        return sCpuPool;
    }

    public static synchronized ExecutorService getCachedPool() {
        if (sCachedPool == null) {
            sCachedPool = Executors.newCachedThreadPool();
        }
        return sCachedPool;
    }

    public static synchronized ExecutorService getSinglePool() {
        if (sSinglePool == null) {
            sSinglePool = Executors.newSingleThreadExecutor();
        }
        return sSinglePool;
    }

    public static ExecutorService getFixedPool(int size) {
        return Executors.newFixedThreadPool(size);
    }

    public static <T> void executeByIo(Task<T> task) {
        getIoPool().execute(task);
    }

    public static <T> void executeByCpu(Task<T> task) {
        getCpuPool().execute(task);
    }

    public static <T> void executeByCached(Task<T> task) {
        getCachedPool().execute(task);
    }

    public static <T> void executeBySingle(Task<T> task) {
        getSinglePool().execute(task);
    }

    /**
     * Work for a pool. The background step is doInBackground, or under the app's other names
     * iiii1ll1I1iillll, yiekEMngjaHLFBLMQqC9 and iliIilIil1i; success is onSuccess (lIliI11iili,
     * CHPciHBy0jJ9gnMQMn9n); failure onFail (IiI11iill1ili1, jqCFIajCMuQjeYe3lcEy); cancel onCancel
     * (Il1ll11I111, vYEiuvBQuEJVlPeuCk0H, IllIl1IlI11iIl1l). A subclass overrides one name of each;
     * every plain name hands on to the next name until one is overridden.
     */
    public abstract static class Task<T> implements Runnable {

        private volatile boolean canceled;
        private volatile boolean done;

        public T doInBackground() throws Throwable {
            return iiii1ll1I1iillll();
        }

        public T iiii1ll1I1iillll() throws Throwable {
            return yiekEMngjaHLFBLMQqC9();
        }

        public T yiekEMngjaHLFBLMQqC9() throws Throwable {
            return iliIilIil1i();
        }

        public T iliIilIil1i() throws Throwable {
            return null;
        }

        public void onSuccess(T result) {
            lIliI11iili(result);
        }

        public void lIliI11iili(T result) {
            CHPciHBy0jJ9gnMQMn9n(result);
        }

        public void CHPciHBy0jJ9gnMQMn9n(T result) {
        }

        public void onFail(Throwable t) {
            IiI11iill1ili1(t);
        }

        public void IiI11iill1ili1(Throwable t) {
            jqCFIajCMuQjeYe3lcEy(t);
        }

        public void jqCFIajCMuQjeYe3lcEy(Throwable t) {
        }

        public void onCancel() {
            Il1ll11I111();
        }

        public void Il1ll11I111() {
            vYEiuvBQuEJVlPeuCk0H();
        }

        public void vYEiuvBQuEJVlPeuCk0H() {
            IllIl1IlI11iIl1l();
        }

        public void IllIl1IlI11iIl1l() {
        }

        public boolean isCanceled() {
            return canceled;
        }

        public boolean isDone() {
            return done;
        }

        /** Stops delivery: onCancel runs on the main thread instead of onSuccess or onFail. */
        public void cancel() {
            if (canceled || done) {
                return;
            }
            canceled = true;
            MAIN_HANDLER.post(this::onCancel);
        }

        @Override
        public void run() {
            if (canceled) {
                return;
            }
            try {
                final T result = doInBackground();
                MAIN_HANDLER.post(() -> {
                    if (!canceled) {
                        done = true;
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                MAIN_HANDLER.post(() -> {
                    if (!canceled) {
                        done = true;
                        onFail(t);
                    }
                });
            }
        }
    }

    /** A Task with nothing to do on failure or cancel unless overridden. */
    public abstract static class SimpleTask<T> extends Task<T> {
    }

    public abstract static class ii11IIIIii_2<T> extends Task<T> {
    }

    public abstract static class H0iuvLgaQLjHV9q3Eguu_2<T> extends Task<T> {
    }

    public abstract static class ii11ii1i1IIl1li_2<T> extends Task<T> {
    }
}
