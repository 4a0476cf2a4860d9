package rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The schedulers a request is made and answered on. */
object SchedulerProvider {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
