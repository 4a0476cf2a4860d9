// Stand-in for RxJava's Schedulers (io.reactivex.schedulers.Schedulers) under another renamed name.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ThreadSchedulers {
    private ThreadSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }
}
