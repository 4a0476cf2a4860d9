// Stand-in for RxAndroid's AndroidSchedulers, called under this renamed package; hands on to the real one.
package mainthread;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
