// Stand-in for DylanCai Tracker's TrackParams (com.dylanc.tracker): the parameters a page or node
// adds to its events. Nothing is sent anywhere; the values are only kept in memory.
package com.dylanc.tracker

class TrackParams {
    private val map = LinkedHashMap<String, String?>()

    fun put(key: String, value: String?) {
        map[key] = value
    }

    fun Ill1illli111(key: String, value: String?) = put(key, value)

    operator fun set(key: String, value: String?) = put(key, value)

    operator fun get(key: String): String? = map[key]

    fun putAll(values: Map<String, String?>?) {
        values?.forEach { (k, v) -> map[k] = v }
    }

    fun toMap(): Map<String, String?> = LinkedHashMap(map)

    override fun toString(): String = map.toString()

    companion object {
        /** An empty set of parameters. */
        @JvmStatic
        fun create(): TrackParams = TrackParams()

        /** A page's node: the common parameters and the page's own pairs (see Tracker). */
        @JvmStatic
        fun build(owner: Any, params: Any?, vararg pairs: Pair<String, String>): TrackParams =
            Tracker.H0iuvLgaQLjHV9q3Eguu(owner, params, *pairs)
    }
}

/** Fills the parameters of a page: Java callers pass a lambda or a method reference. */
fun interface ParamsFiller {
    fun fill(params: TrackParams)
}
