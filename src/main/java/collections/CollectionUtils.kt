package collections

import com.elvivan.lib_common_new.bean.SenceCategroyBean

object CollectionUtils {
    /** The categories' names, in order (a tab strip's titles). */
    @JvmStatic
    fun toTitles(list: List<SenceCategroyBean>): List<String> = list.map { it.name.orEmpty() }
}
