package rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The background schedulers under the names the pages use. */
object RxSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun computation(): Scheduler = Schedulers.computation()
}
