package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The background schedulers under the name some pages import. */
public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
