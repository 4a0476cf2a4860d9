// Stand-in for RxJava's Schedulers, called under this renamed package; hands on to the real RxJava 2 one.
package schedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    public static Scheduler computation() {
        return io.reactivex.schedulers.Schedulers.computation();
    }
}
