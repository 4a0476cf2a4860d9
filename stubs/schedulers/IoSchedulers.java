// Stand-in for RxJava's Schedulers under another renamed name: the IO scheduler.
package schedulers;

import io.reactivex.Scheduler;

public final class IoSchedulers {
    private IoSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
