package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one Gson the network layer parses with.
 */
object GsonProvider {

    private val instance: Gson by lazy { GsonBuilder().serializeNulls().create() }

    @JvmStatic
    fun gson(): Gson = instance
}
