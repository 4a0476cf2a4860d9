package app.track

import app.http.Parser
import app.http.Request
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A request sent in the background at once; its result is handed to the callbacks on the main
 * thread. A failure reaches no callback (the queued events stay for the next upload).
 */
class EnqueuedRequest<T : Any> internal constructor(request: Request, parser: Parser<T>) {

    private val result: Observable<T> =
        request.toObservable(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache()

    init {
        result.subscribe({}, {})
    }

    fun onSuccess(callback: (T) -> Unit): EnqueuedRequest<T> {
        result.subscribe({ callback(it) }, {})
        return this
    }
}

/** Sends the request in the background (see [EnqueuedRequest]). */
fun <T : Any> Request.enqueue(parser: Parser<T>): EnqueuedRequest<T> = EnqueuedRequest(this, parser)
