package app.viewpager.base

/**
 * 智能分页项抽象基类
 *
 * 所有分页项数据的基类。
 */
abstract class SmartPagerItem : FragmentTypeProvider {
    /**
     * 分页项ID
     */
    var smartViewPagerId: Long = 0L
}
