/*
 * Shows a horizontal strip of specials and a category tab bar. Each tab drives a ViewPager2 page
 * holding a routed list fragment. refreshData asks the presenter for banners only while the
 * strip's adapter is empty, and for categories only while the tab layout has no tabs. The
 * presenter answers through showSpecialList and showCategoryTabs. The stored tab beans are later
 * searched for AppSettings.lastSelectedTabId, and the tabMore button opens a popup mirroring the
 * tab layout's tabs.
 */
package com.elvivan.implement_module_function.reloading.face.fragment

import app.annotation.Keep
import app.entrypoint.KeepAnnotation
import app.resource.RouteNavigator
import app.util.AppSettings
import app.provider.FaceSpecialType1Presenter
import aop.SingleClick
import toast.ToastUtils2
import tabs.toTabList
import popup.Popups
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupAnimation
import contract.VideoFaceContract.IView as VideoFaceView

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import com.elvivan.module.common.databinding.FragmentVideoFaceBinding
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup

import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration

@KeepAnnotation
@Route(path = "/common/reloading/face/VideoFaceFragment")
class VideoFaceFragment : Hilt_VideoFaceFragment<FragmentVideoFaceBinding, VideoFaceView, FaceSpecialType1Presenter>(),
    VideoFaceView {

    /**
     * Not assigned in this class; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Keep
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    /**
     * Built on the first tabMore click and reused afterwards, so its tab data is whatever the tab
     * layout held at that first opening.
     */
    private var tabSelectPopup: MoreTabSelectXPopup? = null
    /**
     * Null until showCategoryTabs runs, and while null or empty the delayed selection does
     * nothing.
     */
    private var tabBeans: List<ReloadingTabBean>? = null

    override fun refreshData() {
        // An empty adapter means no specials have arrived yet, so a later refresh leaves an
        // already filled strip alone.
        if (mReloadingSpecialAdapter.data.isEmpty()) presenter.loadBannerList()

        // 更新分类信息
        if (binding.tabLayout.tabCount == 0) presenter.loadCategoryList()
        else selectCurrentTabDelayed()
    }

    override fun showSpecialList(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the strip for an empty list so it leaves no blank area.
        binding.specialRecyclerView.visibility = if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setNewData(reloadingSpecialBeanList)
    }

    override fun showCategoryTabs(slidingTabBeanList: List<ReloadingTabBean>) {
        tabBeans = slidingTabBeanList
        // The more button shows only with five or more tabs, for example 4 tabs hide it and 5 show
        // it.
        binding.tabMore.visibility = if (slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4) View.VISIBLE else View.GONE
        addTabFragments(slidingTabBeanList)
        selectCurrentTabDelayed()
    }

    // 只有 tabMore 注册了点击
    @SingleClick
    override fun onClick(v: View) {
        showMoreTabPopup()
    }

    /**
     * 延迟选中
     */
    private fun selectCurrentTabDelayed() {
        // The selection is posted to the main looper 200 ms later instead of running right after
        // the tabs are built.
        Handler(Looper.getMainLooper()).postDelayed({
            // An id of 0 means no tab selection is pending.
            if (AppSettings.lastSelectedTabId != 0L && !tabBeans.isNullOrEmpty()) {
                val index = tabBeans!!.indexOfFirst { it.id == AppSettings.lastSelectedTabId }
                // An id not found among the current tabs stays pending for a later refresh.
                if (index == -1) return@postDelayed
                binding.tabLayout.setCurrentTab(index)
                // Cleared only after a successful selection, so later refreshes do not jump back
                // to that tab.
                AppSettings.lastSelectedTabId = 0
            }
        }, 200)
    }

    /**
     * 显示更多Tab弹窗
     */
    private fun showMoreTabPopup() {
        if (tabSelectPopup == null) {
            tabSelectPopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(binding.tabLayout.tabList)
                setOnTabSelectedChangedListener {
                    binding.tabLayout.selectTab(it, false)
                }
            }
        }
        // Re-synced on every opening, since the user may have changed tabs by swiping since the
        // last opening.
        tabSelectPopup!!.setSelectedTab(binding.tabLayout.currentTab)
        // The popup is anchored to the tab layout and placed below it.
        Popups.Builder(requireActivity())
            .setPosition(PopupPosition.Bottom)
            .setAnimation(PopupAnimation.ScrollAlphaFromTop)
            .setAnchorView(binding.tabLayout)
            .bindPopup(tabSelectPopup)
            .show()
    }

    override fun initViews() {
        setOnClickListeners(binding.tabMore)
        // 专题列表
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }
        binding.specialRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
            adapter = mReloadingSpecialAdapter
            val decor = SpacesItemDecoration(requireContext(), 0).apply {
                setSpace(
                    com.elvivan.module.common.R.color.transparent,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12
                )
            }
            addItemDecoration(decor)
        }
    }

    /**
     * 添加分类Tab
     */
    private fun addTabFragments(list: List<ReloadingTabBean>) {
        // One fragment per bean in list order, so tab index i maps to page i.
        val fragments: MutableList<Fragment> = ArrayList()

        // id 为 -1 的Tab显示推荐列表，其余显示普通列表（id 为 -2 时 tabType 固定为 1）
        list.forEach {
            // For example, id -1 gets the recommend list, id -2 with type 3 gets tabType 1, and id
            // 5 with type 3 gets tabType 3.
            when(it.id) {
                -1L -> fragments.add(
                    RouteNavigator.createFragment(this,
                        "/common/reloading/ReloadingRecommendListFragment",
                        bundleOf("tabType" to 1)
                    )
                )
                else -> fragments.add(
                    RouteNavigator.createFragment(this,
                        "/common/reloading/ReloadingListFragment",
                        bundleOf("reloadingType" to 1,
                            "tabType" to (if (it.id == -2L) 1 else it.type),
                            "tabId" to it.id)
                    )
                )
            }
        }

        val pagerAdapter = InnerPagerState2Adapter(this).apply {
            submitFragments(fragments)
        }
        // Setting the offscreen limit to the page count keeps every page created once built.
        binding.viewPager2.apply {
            adapter = pagerAdapter
            // ViewPager2 不接受 0
            if (pagerAdapter.itemCount > 0) offscreenPageLimit = pagerAdapter.itemCount
        }
        // Tab titles come from the same list as the fragments, so titles and pages stay aligned.
        binding.tabLayout.setViewPager(binding.viewPager2, list.toTabList())
    }

    /**
     * 点击事件 -> 专题详情跳转
     */
    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item, for example from an out-of-range position, shows a toast and opens nothing.
        if (reloadingSpecialBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        // Only the special's id is passed, under the key specialId.
        RouteNavigator.navigateToActivity(this,
            "/common/reloading/ReloadingSpecialDetailsActivity",
            bundleOf("specialId" to reloadingSpecialBean.id)
        )
    }

}
