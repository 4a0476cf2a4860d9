package app.support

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
    }
}
