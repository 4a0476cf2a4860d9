package com.elvivan.implement_module_servicecenter.bean

import ad.NativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.elvivan.lib_common_new.bean.ReloadingBean

/** One cell of the scene lists: a template (dataType 0) or an ad slot (dataType -2) with its ad once loaded. */
data class CSReloadingMultitypeBean(
    var reloadingBean: ReloadingBean? = null,
    var dataType: Int = 0,
    var gmNativeAd: NativeAd? = null
) : MultiItemEntity {
    override val itemType: Int get() = dataType
}
