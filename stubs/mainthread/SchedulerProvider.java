// Stand-in for RxAndroid's AndroidSchedulers under another renamed name: the main-thread scheduler.
package mainthread;

import io.reactivex.Scheduler;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
