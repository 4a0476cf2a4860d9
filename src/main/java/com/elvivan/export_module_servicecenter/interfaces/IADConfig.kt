package com.elvivan.export_module_servicecenter.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import ad.AdUnit

// 引入广告实体类 AdUnit

/**
 * 广告配置接口
 * 业务组件需要实现此接口来提供广告配置信息
 */
interface IADConfig : IProvider {
    /**
     * 获取广告平台的 AppKey
     * @param platform 平台名称
     * @return AppKey
     */
    fun getAdKey(platform: String): String?

    /**
     * 获取支持的广告平台列表
     * @return 平台列表
     */
    fun getAdPlatforms(): Array<String> = arrayOf("gromore", "tobid")

    /**
     * 根据平台和广告位ID查找广告位
     * @param platform 平台名称
     * @param unitId 广告位ID
     * @return 找到的广告位，未找到返回null
     */
    fun findAdUnit(platform: String, unitId: String): AdUnit?
    
    /**
     * 获取广告配置版本号
     * @return 广告配置版本号
     */
    fun getAdConfigVersion(): Int

    /**
     * 根据广告位名称查找广告位
     * @param unitName 广告位名称
     * @return 找到的广告位，未找到返回null
     */
    fun findAdUnitByName(unitName: String): AdUnit?
}
