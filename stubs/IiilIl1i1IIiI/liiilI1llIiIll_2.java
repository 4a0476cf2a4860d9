// Stand-in for RxJava's Schedulers (io.reactivex.schedulers.Schedulers), called under this obfuscated
// name: Ill1illli111 = io().
package IiilIl1i1IIiI;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class liiilI1llIiIll_2 {
    private liiilI1llIiIll_2() {
    }

    public static Scheduler Ill1illli111() {
        return Schedulers.io();
    }
}
