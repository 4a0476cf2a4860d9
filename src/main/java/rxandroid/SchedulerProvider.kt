package rxandroid

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The main-thread scheduler under the name the pages use. */
object SchedulerProvider {
    @JvmStatic
    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
