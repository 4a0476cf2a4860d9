package com.elvivan.module.common.bean

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A row of a template list: a template (reloadingBean) or an ad slot (dataType -2) holding a native or draw ad. dataType -5 is a picture template, -4 a video template (api_type 1, a face swap into the template's video).
 */
data class ReloadingMultitypeBean(
    var reloadingBean: ReloadingBean? = null,
    var dataType: Int = 0,
    var nativeAd: GMNativeAd? = null,
    var drawAd: GMDrawAd? = null
) : Serializable, MultiItemEntity {
    constructor(reloadingBean: ReloadingBean) : this(reloadingBean, if (reloadingBean.api_type == 1) -4 else -5)

    override val itemType: Int get() = dataType
}
