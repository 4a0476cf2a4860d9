package util

import com.elvivan.lib_common_new.bean.SenceCategroyBean

/** List helpers of the VIP centres' picture rows and the scene tabs' titles. */
object CollectionUtils {
    /** A list of its own that an adapter may change. */
    @JvmStatic
    fun <T> copyList(list: List<T>?): MutableList<T> = list?.toMutableList() ?: mutableListOf()

    /** The entries that are not blank ("a,,b" split gives a and b). */
    @JvmStatic
    fun ensureList(list: List<String>?): MutableList<String> = list.orEmpty().filter { it.isNotBlank() }.toMutableList()

    /** The categories' names, in order (a tab strip's titles). */
    @JvmStatic
    fun toTitles(list: List<SenceCategroyBean>): List<String> = list.map { it.name.orEmpty() }
}
