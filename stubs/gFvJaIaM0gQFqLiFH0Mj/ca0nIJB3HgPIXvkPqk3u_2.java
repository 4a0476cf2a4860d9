// Stand-in for RxJava's Schedulers under the obfuscated name the code uses: hands on to RxJava 2.
package gFvJaIaM0gQFqLiFH0Mj;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ca0nIJB3HgPIXvkPqk3u_2 {
    private ca0nIJB3HgPIXvkPqk3u_2() {
    }

    /** io() */
    public static Scheduler CIHnBJFYljkeJ3Vk3Paq() {
        return Schedulers.io();
    }
}
