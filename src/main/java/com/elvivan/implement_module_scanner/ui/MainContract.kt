package com.elvivan.implement_module_scanner.ui

import androidx.lifecycle.LifecycleOwner
import mvp.BaseView

/** The other version's main page: the configs it loads at start for the other pages. */
interface MainContract {
    interface View : BaseView {
        fun bindLifecycleOwner(): LifecycleOwner
    }

    interface Presenter {
        fun loadVipCenterConfig()
        fun checkUserStatus()
        fun loadCategoryCount()
        fun loadRetainGoods()
        fun loadCancelRetainGoods()
        fun loadShareConfig()
        fun loadIdentifyConfig()
        fun requestIdentifyPhoto()
        fun loadCouponGuide()
        fun loadArCoreConfig()
        fun loadGaoQingConfig()
    }
}
