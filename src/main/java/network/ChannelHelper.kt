package network

import app.network.HttpHeaderStore

/** The channel the app package was published under (the one the request headers carry). */
object ChannelHelper {

    @JvmStatic
    fun getChannel(): String = HttpHeaderStore.packageChannel
}
