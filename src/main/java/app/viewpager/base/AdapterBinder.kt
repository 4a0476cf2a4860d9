package app.viewpager.base

import com.smart.adapter.SmartViewPager2Adapter

/**
 * 适配器绑定接口
 */
interface AdapterBinder {
    /**
     * 绑定适配器的方法
     *
     * @param adapter 智能适配器实例
     */
    fun bindAdapter(adapter: SmartViewPager2Adapter)
}
