package page

/** A pager's page that takes its page description (the other version's document-change tabs). */
interface PageBeanSetter<T> {
    fun setPageBean(bean: T)
}
