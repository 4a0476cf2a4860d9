package app.util

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * For retryWhen: resubscribes after an error up to maxRetries times, waiting delayMillis before
 * each try; the error after the last try is passed on.
 */
class RetryWithDelay(private val maxRetries: Int, private val delayMillis: Long) :
    Function<Observable<out Throwable>, Observable<*>> {

    private var retryCount = 0

    override fun apply(errors: Observable<out Throwable>): Observable<*> =
        errors.flatMap { error ->
            if (++retryCount <= maxRetries) {
                Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(error)
            }
        }
}
