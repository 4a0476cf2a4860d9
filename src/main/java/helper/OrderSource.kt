package helper

/** The page a new-user coupon offer was opened from, by its orderFrom code, as the events name it. */
object OrderSource {
    @JvmStatic
    fun getSourceName(orderFrom: Int): String = when (orderFrom) {
        0 -> "homework"
        6 -> "Toword"
        7 -> "Topdf"
        8 -> "Toexecl"
        else -> "Scan"
    }
}
