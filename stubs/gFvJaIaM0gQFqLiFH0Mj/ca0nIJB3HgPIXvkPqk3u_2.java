// Stand-in for RxJava 2's Schedulers (io.reactivex.schedulers.Schedulers), called under this
// obfuscated name: CIHnBJFYljkeJ3Vk3Paq = io().
package gFvJaIaM0gQFqLiFH0Mj;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ca0nIJB3HgPIXvkPqk3u_2 {
    private ca0nIJB3HgPIXvkPqk3u_2() {
    }

    public static Scheduler CIHnBJFYljkeJ3Vk3Paq() {
        return Schedulers.io();
    }
}
