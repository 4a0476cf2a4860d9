// Stand-in for RxAndroid's AndroidSchedulers under a renamed name: the main-thread scheduler.
package androidschedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainSchedulers {
    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
