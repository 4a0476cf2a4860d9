package app.http

import okhttp3.Response

/**
 * Turns one HTTP response into the value a request's observable emits.
 */
interface Parser<T> {
    fun onParse(response: Response): T
}
