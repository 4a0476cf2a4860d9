/*
 * Shows a horizontal strip of specials above a tab layout whose pages are created through the
 * router, one per tab. Data is loaded lazily through the presenter, and the onTabBeansLoaded and
 * onSpecialListLoaded callbacks fill the views. A pending tab id kept in AppSettings is applied
 * 200 ms after the tabs are bound, and then cleared. When there are more than four tabs, a "more"
 * button opens a popup that lists every tab and selects the one picked.
 */
package com.elvivan.implement_module_function.reloading.effect

import javax.inject.Inject
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import aspect.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import com.elvivan.module.common.databinding.FragmentEffectAvatarBinding
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup
import contract.EffectAvatarContract
import app.support.ImageListConverter
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import me.charity.core.adapter.InnerPagerState2Adapter
import base.BaseMvpFragment
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.EffectAvatarPresenter
import router.createFragment
import router.navigate
import app.util.AppSettings
import toast.ToastUtils

@AndroidEntryPoint
@Route(path = "/common/reloading/effect/EffectAvatarFragment")
class EffectAvatarFragment : BaseMvpFragment<FragmentEffectAvatarBinding, EffectAvatarContract.View, EffectAvatarPresenter>(), EffectAvatarContract.View {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter
    private var tabSelectPopup: MoreTabSelectXPopup? = null

    private var tabBeans: List<ReloadingTabBean>? = null

    override fun initViews() {
        // tabMore is the only view registered here, so onClick opens the popup without checking
        // which view was clicked.
        setClickListeners(mBinding.tabMore)

        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }
        // Specials scroll horizontally, with 12 dp transparent spacing from SpacesItemDecoration.
        mBinding.specialRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.specialRecycler.adapter = mReloadingSpecialAdapter
        mBinding.specialRecycler.addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply { setDecoration(com.elvivan.module.common.R.color.transparent, me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_12) })
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item shows a toast and does not navigate.
        if (reloadingSpecialBean == null) {
            ToastUtils.showToast("数据异常，请稍后再试")
            return
        }
        navigate("/common/reloading/ReloadingSpecialDetailsActivity", bundleOf("specialId" to reloadingSpecialBean.id))
    }

    override fun onTabBeansLoaded(slidingTabBeanList: List<ReloadingTabBean>) {
        tabBeans = slidingTabBeanList
        // The "more" button appears only for five or more tabs. For example, 4 tabs hide it and 5
        // tabs show it.
        mBinding.tabMore.visibility = if (slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4) View.GONE else View.VISIBLE
        setupViewPager(slidingTabBeanList)
        // The restore is scheduled after setupViewPager, so the tab layout already holds the new
        // tabs when it runs.
        scheduleRestoreTab()
    }

    override fun onSpecialListLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        mBinding.specialRecycler.visibility = if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.lll1lII1IIIi1lIi(reloadingSpecialBeanList)
    }

    override fun lazyLoadData() {
        // Specials are requested only while the adapter is empty, so returning to the fragment
        // does not request them again.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            mPresenter.requestSpecials()
        }
        // A tab count of zero means tabs were never bound. Otherwise only the pending-tab restore
        // runs, so a pending id set after the first load is still applied.
        if (mBinding.tabLayout.tabCount == 0) {
            mPresenter.requestTabs()
        } else {
                scheduleRestoreTab()
        }
    }

    private fun selectTabFromPopup(position: Int) {
        mBinding.tabLayout.setCurrentTab(position, false)
    }

    @SingleClick
    override fun onClick(v: View) {
        showTabSelectPopup()
    }

    private fun showTabSelectPopup() {
        // The popup is built once and reused. Its tab data is read from the tab layout on the
        // first open.
        if (tabSelectPopup == null) {
            tabSelectPopup = MoreTabSelectXPopup(requireActivity())
            tabSelectPopup!!.setTabData(mBinding.tabLayout.tabList)
            tabSelectPopup!!.setOnTabSelectedChangedListener { position -> selectTabFromPopup(position) }
        }
        // The popup's highlighted tab is re-synced with the tab layout each time it opens.
        tabSelectPopup!!.setSelectedTab(mBinding.tabLayout.currentTab)
        XPopup.Builder(requireActivity())
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .atView(mBinding.tabLayout)
                .asCustom(tabSelectPopup)
                .iiI1liIIlIl1111()
    }

    private fun scheduleRestoreTab() {
        // The restore runs on the main looper 200 ms later.
        Handler(Looper.getMainLooper()).postDelayed({ restoreSavedTab() }, 200)
    }

    /**
     * 选中待恢复的 Tab，选中后清除记录。
     */
    private fun restoreSavedTab() {
        // A pendingTabId of 0L means nothing is pending. The restore is also skipped before any
        // tabs have loaded.
        if (AppSettings.pendingTabId == 0L || tabBeans.isNullOrEmpty()) return
        val index = tabBeans!!.indexOfFirst { it.id == AppSettings.pendingTabId }
        // If no tab has the pending id, the record is kept, so a later call can still apply it.
        if (index == -1) return
        mBinding.tabLayout.setCurrentTab(index)
        // The record is cleared only after a successful selection, so each pending id is applied
        // once.
        AppSettings.pendingTabId = 0L
    }

    private fun setupViewPager(tabBeans: List<ReloadingTabBean>) {
        val fragmentList: MutableList<Fragment> = ArrayList()

        for (tabBean in tabBeans) {
            // Id -1 gets the recommend list with tabType 4. Id -2 gets the normal list but with
            // tabType 4 instead of its own type. Any other id passes its own type, so id 7 with
            // type 2 gives tabType 2 and tabId 7.
            when (tabBean.id) {
                -1L -> fragmentList.add(createFragment("/common/reloading/ReloadingRecommendListFragment", bundleOf("tabType" to 4)))
                else -> fragmentList.add(
                    createFragment(
                        "/common/reloading/ReloadingListFragment",
                        bundleOf(
                            "reloadingType" to 4,
                            "tabType" to if (tabBean.id == -2L) 4 else tabBean.type,
                            "tabId" to tabBean.id
                        )
                    )
                )
            }
        }

        val adapter = InnerPagerState2Adapter(this).apply {
            submitFragments(fragmentList)
        }

        mBinding.viewPager2.adapter = adapter
        // 预加载全部 fragment
        mBinding.viewPager2.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)

        // Tabs are bound to the pager in the same order as fragmentList.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager2, ImageListConverter.convert(tabBeans))
    }
}
