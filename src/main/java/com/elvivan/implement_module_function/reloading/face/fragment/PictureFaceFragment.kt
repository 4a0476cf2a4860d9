/*
 * Shows a horizontal strip of special items above a tab bar whose pages are list fragments created
 * by route path. updateContentState asks the presenter for banners when the strip adapter is
 * empty, and for categories when no tabs exist. The presenter answers through showSpecialBeans and
 * setTabList. setTabList keeps the tabs, builds the pager, then schedules a delayed restore of a
 * pending tab id held in AppSettings. The more-tabs popup is built on first open, reused
 * afterwards, and selects pages through selectTab.
 */
package com.elvivan.implement_module_function.reloading.face.fragment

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
import com.elvivan.module.common.databinding.FragmentPictureFaceBinding
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import contract.FaceSpecialType3Contract as PictureFaceContract
import app.support.ImageListConverter
import app.entrypoint.KeepAnnotation
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.provider.FaceSpecialType3Presenter
import app.resource.RouteNavigator
import app.util.AppSettings
import toast.ToastUtils2

@KeepAnnotation
@Route(path = "/common/reloading/face/PictureFaceFragment")
class PictureFaceFragment : Hilt_PictureFaceFragment<FragmentPictureFaceBinding, PictureFaceContract.View, FaceSpecialType3Presenter>(), PictureFaceContract.View {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    private var tabMorePopup: MoreTabSelectXPopup? = null
    /**
     * Tabs from the last setTabList call; null until then, and read by restoreSelectedTab to turn
     * the pending id into an index.
     */
    private var tabBeans: List<ReloadingTabBean>? = null

    private fun selectTab(category: Int) {
        binding.tabLayout.setCurrentTab(category, false)
    }

    private fun restoreSelectedTab() {
        // A pending id of 0 means there is nothing to restore.
        if (AppSettings.getPendingTabId() == 0L) return
        tabBeans?.takeIf { it.isNotEmpty() }?.let { beans ->
            val index = beans.indexOfFirst { it.id == AppSettings.getPendingTabId() }
            // The pending id is cleared only when it matches a tab, so an unknown id stays pending
            // for later restore attempts.
            if (index != -1) {
                binding.tabLayout.currentTab = index
                AppSettings.setPendingTabId(0)
            }
        }
    }

    override fun updateContentState() {
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadBannerList()
        }
        // When tabs already exist, the pager is not rebuilt; only the pending selection is
        // retried.
        if (binding.tabLayout.tabCount == 0) {
            // 加载动态标签数据
            presenter.loadCategoryList()
        } else {
            // 标签已经加载，直接尝试恢复选中状态
            scheduleRestoreTab()
        }
    }

    fun showMoreTabPopup() {
        // The popup gets its tab data once, from the tabs present when it is first opened.
        if (tabMorePopup == null) {
            tabMorePopup = MoreTabSelectXPopup(requireActivity())
            tabMorePopup!!.setTabData(binding.tabLayout.tabList)
            tabMorePopup!!.setOnTabSelectedChangedListener { category -> selectTab(category) }
        }
        // Each opening syncs the popup's highlighted tab with the tab bar's current tab.
        tabMorePopup!!.setSelectedTab(binding.tabLayout.currentTab)
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(binding.tabLayout)
            .asCustom(tabMorePopup)
            .show()
    }

    fun setupViewPager(list: List<ReloadingTabBean>) {
        val fragmentList = ArrayList<Fragment>()
        list.forEach {
            // Id -1 gets the recommend list with tabType 3, id -2 gets the normal list with
            // tabType 3, and any other id uses its own type, e.g. id 7 with type 5 gives tabType
            // 5.
            when (it.id) {
                -1L -> { // 推荐标签
                    fragmentList.add(
                        RouteNavigator.newFragment(
                            this, "/common/reloading/ReloadingRecommendListFragment", bundleOf(
                                "tabType" to 3,
                            )
                        )
                    )
                }
                else -> {
                    // 根据标签ID映射到正确的tabType
                    val tabType = when (it.id) {
                        -2L -> 3
                        else -> it.type
                    }

                    fragmentList.add(
                        RouteNavigator.newFragment(
                            this, "/common/reloading/ReloadingListFragment", bundleOf(
                                "reloadingType" to 3,
                                "tabType" to tabType,
                                "tabId" to it.id,
                            )
                        )
                    )
                }
            }
        }
        val adapter = InnerPagerState2Adapter(this)
        adapter.submitFragments(fragmentList)
        binding.viewPager2.adapter = adapter
        // Keeps every page alive offscreen. coerceAtLeast(1) matters for an empty list, since
        // ViewPager2 rejects a limit of 0.
        binding.viewPager2.offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
        // The tab bar is bound only after the pager has its adapter, so the tabs and pages share
        // one order.
        binding.tabLayout.setViewPager(binding.viewPager2, ImageListConverter.toImageList(list))
    }

    override fun showSpecialBeans(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // The strip is hidden when the list is empty, but the adapter still receives that empty
        // list.
        binding.specialRecycler.visibility = if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item from the adapter shows an error toast instead of navigating.
        if (reloadingSpecialBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试");
        } else {
            RouteNavigator.navigate(this, "/common/reloading/ReloadingSpecialDetailsActivity", bundleOf("specialId" to reloadingSpecialBean.id))
        }
    }

    fun scheduleRestoreTab() {
        // Runs restoreSelectedTab 200 ms later on the main thread, after setViewPager has bound
        // the tabs, instead of running it in the same call.
        Handler(Looper.getMainLooper()).postDelayed({
            restoreSelectedTab()
        }, 200)
    }

    override fun setTabList(slidingTabBeanList: List<ReloadingTabBean>) {
        tabBeans = slidingTabBeanList
        // The more button appears only with five or more tabs: 4 tabs hides it and 5 shows it.
        binding.tabMore.visibility = if (slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4) View.GONE else View.VISIBLE
        setupViewPager(slidingTabBeanList)

        // 标签加载完成后，延迟恢复选中状态
        scheduleRestoreTab()
    }

    override fun initViews() {
        setClickListeners(binding.tabMore)
        // The clicked item is looked up by position at click time, so it reflects the list last
        // passed to setList.
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position -> startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position)) }
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.specialRecycler.layoutManager = layoutManager
        binding.specialRecycler.adapter = mReloadingSpecialAdapter
        val decoration = SpacesItemDecoration(requireContext(), 0)
        decoration.setParam(
            com.elvivan.module.common.R.color.transparent,
            me.charity.core.R.dimen.dp_12,
            me.charity.core.R.dimen.dp_12,
            me.charity.core.R.dimen.dp_12
        )
        binding.specialRecycler.addItemDecoration(decoration)
    }

    @SingleClick
    override fun onClick(v: View) {
        // tabMore is the only view given this listener in initViews, so every click opens the
        // popup.
        showMoreTabPopup()
    }
}
