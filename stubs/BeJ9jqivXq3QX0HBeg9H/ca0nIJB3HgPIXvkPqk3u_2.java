// Stand-in for RxAndroid's AndroidSchedulers under the obfuscated name the code uses: hands on to RxAndroid.
package BeJ9jqivXq3QX0HBeg9H;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ca0nIJB3HgPIXvkPqk3u_2 {
    private ca0nIJB3HgPIXvkPqk3u_2() {
    }

    /** mainThread() */
    public static Scheduler CIHnBJFYljkeJ3Vk3Paq() {
        return AndroidSchedulers.mainThread();
    }
}
