// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers),
// called under this obfuscated name: Ill1illli111 = mainThread().
package l11ili1i1lii;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class liiilI1llIiIll_2 {
    private liiilI1llIiIll_2() {
    }

    public static Scheduler Ill1illli111() {
        return AndroidSchedulers.mainThread();
    }
}
