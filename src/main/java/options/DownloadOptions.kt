package options

/** How a download is made: its time limits, in milliseconds. */
class DownloadOptions private constructor(
    @JvmField val connectTimeout: Int,
    @JvmField val readTimeout: Int
) {
    companion object {
        @JvmStatic
        fun create(): DownloadOptions = DownloadOptions(15_000, 60_000)
    }
}
