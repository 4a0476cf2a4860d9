package app.viewpager.base

import com.smart.adapter.SmartViewPager2Adapter

/**
 * 适配器配置接口
 */
interface AdapterConfigurer {
    /**
     * 配置适配器的方法
     *
     * @param adapter 智能适配器实例
     */
    fun configureAdapter(adapter: SmartViewPager2Adapter)
}
