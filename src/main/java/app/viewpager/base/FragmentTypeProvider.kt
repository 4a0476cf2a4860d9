package app.viewpager.base

/**
 * 分页项类型提供器接口
 *
 * 用于标识和区分不同类型的分页项。
 */
interface FragmentTypeProvider {
    /**
     * 分页项类型标识
     */
    val fragmentType: Int
}
