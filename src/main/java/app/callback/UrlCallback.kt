package app.callback

/** The URL an uploaded picture got. */
interface UrlCallback {
    fun onUrl(ossUrl: String)
}
