/*
 * Exposes a VIP center screen's views to the VipCenterView contract, with each getter returning
 * one view from the generated CsVipcenterFragmentBinding. The Hilt base class supplies binding and
 * fixes the presenter type, and the ARouter path lets the fragment be found by route.
 */
package com.elvivan.lib_vip.fragment

import dagger.hilt.android.AndroidEntryPoint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.lib_vip.databinding.CsVipcenterFragmentBinding
import vippresenter.CSVipCenterFragmentPresenter as VipCenterViewModel
import contract.VipCenterContract

@AndroidEntryPoint
@Route(path = "/vip/CSVipCenterFragment")
class CSVipCenterFragment: Hilt_CSVipCenterFragment<CsVipcenterFragmentBinding, VipCenterContract.VipCenterView, VipCenterViewModel>(), VipCenterContract.VipCenterView {
    override fun getHeaderView(): View? {
        return binding.resumeFlag
    }

    override fun getAvatarView(): View? {
        return binding.activityLazy
    }

    override fun getPriceView(): View? {
        return binding.backupAdHolder
    }

    override fun getRenewView(): View? {
        return binding.hasSplashDisplay
    }

    override fun getPrivilegeView(): View? {
        return binding.renewPop
    }

    override fun getTitleText(): TextView? {
        return binding.launchComplete
    }

    /**
     * This is the only getter typed as RecyclerView, so a caller can set an adapter and layout
     * manager on what it returns without casting.
     */
    override fun getGoodsList(): RecyclerView? {
        return binding.canSkipSplash
    }

    override fun getFooterView(): View? {
        return binding.goodsBeanList
    }
}
