package app.support

import com.elvivan.module.common.bean.ReloadingTabBean

/**
 * Hands a list on as a mutable list: the same list when it already is one, else a copy (an empty
 * list for null), so the pages and adapters that take it may add to it.
 */
open class ImageListConverter {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> convert(list: Collection<T>?): MutableList<T> =
            (list as? MutableList<T>) ?: list?.toMutableList() ?: mutableListOf()

        /** The categories' names, in order: the titles of a page's tab strip. */
        @JvmStatic
        fun toTabList(list: List<ReloadingTabBean>?): ArrayList<String> =
            list?.mapTo(ArrayList()) { it.name } ?: ArrayList()

        /** The same titles as [toTabList], under the name the picture-face page calls. */
        @JvmStatic
        fun toImageList(list: List<ReloadingTabBean>?): ArrayList<String> = toTabList(list)
    }
}
