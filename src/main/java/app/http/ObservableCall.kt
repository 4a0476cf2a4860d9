package app.http

import io.reactivex.Observable
import io.reactivex.ObservableConverter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.exceptions.Exceptions
import io.reactivex.schedulers.Schedulers

/**
 * The observable a [Request] turns into: each subscription sends the request once on the IO
 * scheduler, parses the response with [parser] and emits the result on the main thread.
 */
open class ObservableCall<T : Any>(
    protected val request: Request,
    private val parser: Parser<T>
) : Observable<T>() {

    protected open fun execute(): T {
        val response = request.newCall().execute()
        return response.use { parser.onParse(it) }
    }

    override fun subscribeActual(observer: Observer<in T>) {
        Observable.fromCallable { execute() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /** Hands this observable to a lifecycle converter, which decides when it is disposed. */
    fun <R> autoDispose(converter: ObservableConverter<T, out R>): R = `as`(converter)

    /** The same as [autoDispose]; some callers bind their lifecycle under this name. */
    fun <R> setTag(converter: ObservableConverter<T, out R>): R = `as`(converter)
}
