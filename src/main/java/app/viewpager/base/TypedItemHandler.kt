package app.viewpager.base

/**
 * 类型安全的数据处理器
 *
 * 用于处理指定类型的数据项。
 *
 * @param T 数据类型，继承自SmartPagerItem
 */
interface TypedItemHandler<T : SmartPagerItem> {
    /**
     * 处理单个数据项的回调方法
     *
     * @param item 数据项
     */
    fun handleItem(item: T)
}
