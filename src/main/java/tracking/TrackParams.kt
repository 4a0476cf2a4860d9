package tracking

/**
 * Builds the parameters of a page's tracking node: the base parameters (a map or another
 * TrackParams) followed by the page's own pairs, which win on a repeated key.
 */
object TrackParams {
    @JvmStatic
    fun build(owner: Any?, base: Any?, vararg pairs: Pair<String, String?>): com.dylanc.tracker.TrackParams {
        val params = com.dylanc.tracker.TrackParams()
        when (base) {
            is com.dylanc.tracker.TrackParams -> params.putAll(base.toMap())
            is Map<*, *> -> base.forEach { (k, v) -> if (k != null) params.put(k.toString(), v?.toString()) }
        }
        pairs.forEach { (k, v) -> params.put(k, v) }
        return params
    }
}
