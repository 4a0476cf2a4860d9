package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A row of the recommend list: a template (-5, -4), a special (-3), a diversion card (-6) or an ad slot (-2).
 */
data class ReloadingRecommendMultitypeBean(
    var reloadingBean: ReloadingBean? = null,
    var reloadingSpecialBean: ReloadingSpecialBean? = null,
    var reloadingDiversionBean: ReloadingDiversionBean? = null,
    var dataType: Int = 0,
    var nativeAd: GMNativeAd? = null
) : Serializable, MultiItemEntity {
    override val itemType: Int get() = dataType
}
