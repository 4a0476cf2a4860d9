package channel

import app.network.HttpHeaderStore

/** The channel the app package was made for. */
object ChannelUtil {
    @JvmStatic
    fun getPackageChannel2(): String = HttpHeaderStore.getPackageChannel2() ?: ""
}
