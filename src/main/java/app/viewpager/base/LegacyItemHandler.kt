/*
 * A deprecated handler that takes any SmartPagerItem and has no type parameter.
 */
package app.viewpager.base

/**
 * 旧版数据处理器
 *
 * 已废弃，不推荐使用。
 */
@Deprecated("")
interface LegacyItemHandler {
    @Deprecated("")
    fun handleItem(item: SmartPagerItem)
}
