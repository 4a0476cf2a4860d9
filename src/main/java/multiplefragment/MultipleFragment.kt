package multiplefragment

/**
 * A fragment of a pager of fragments that is handed the page it shows.
 */
interface MultipleFragment<T> {
    fun bindData(item: T)
}
