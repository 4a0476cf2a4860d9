package util

/** List helpers of the VIP centres' picture rows. */
object CollectionUtils {
    /** A list of its own that an adapter may change. */
    @JvmStatic
    fun <T> copyList(list: List<T>?): MutableList<T> = list?.toMutableList() ?: mutableListOf()

    /** The entries that are not blank ("a,,b" split gives a and b). */
    @JvmStatic
    fun ensureList(list: List<String>?): MutableList<String> = list.orEmpty().filter { it.isNotBlank() }.toMutableList()
}
