// Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.android.schedulers.AndroidSchedulers),
// called under this obfuscated name: CIHnBJFYljkeJ3Vk3Paq = mainThread().
package BeJ9jqivXq3QX0HBeg9H;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ca0nIJB3HgPIXvkPqk3u_2 {
    private ca0nIJB3HgPIXvkPqk3u_2() {
    }

    public static Scheduler CIHnBJFYljkeJ3Vk3Paq() {
        return AndroidSchedulers.mainThread();
    }
}
