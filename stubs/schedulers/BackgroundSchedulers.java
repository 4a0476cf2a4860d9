// Stand-in for RxJava's Schedulers under another renamed name: the background (IO) scheduler.
package schedulers;

import io.reactivex.Scheduler;

public final class BackgroundSchedulers {
    private BackgroundSchedulers() {
    }

    public static Scheduler background() {
        return Schedulers.io();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
