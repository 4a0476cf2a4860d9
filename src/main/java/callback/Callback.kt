package callback

/**
 * The other version's answer to a request: its result or its error, with the loading shown
 * meanwhile where the caller wants it.
 */
interface Callback<T> {
    fun onSuccess(data: T)

    fun onError(error: Throwable) {}

    fun showLoading() {}

    fun hideLoading() {}
}
