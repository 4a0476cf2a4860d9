package page

/** A pager's page that takes its page description (the other version's document-change scan tab). */
interface StatusBarHelper<T> {
    fun setPageData(bean: T)
}
