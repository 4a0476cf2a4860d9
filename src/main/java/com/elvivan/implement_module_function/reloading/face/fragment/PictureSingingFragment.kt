/*
 * Shows a horizontal strip of special items above a tab bar bound to a ViewPager2, with one child
 * list fragment per tab. loadPageData asks the presenter for banner and category data only when
 * the strip or the tab bar is still empty. The View callbacks onSpecialDataLoaded and
 * onSlidingTabDataLoaded fill the strip and build the pages. A saved tab id from AppSettings is
 * reapplied 200 ms after the tabs exist and then cleared. The "more" button opens a popup listing
 * the same tabs, and a pick there selects that tab in the tab layout.
 */
package com.elvivan.implement_module_function.reloading.face.fragment

import aop.SingleClick
import app.util.AppSettings
import toast.ToastUtils2
import app.support.ImageListConverter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.lxj.xpopup.XPopup
import app.provider.FaceSpecialType2Presenter
import app.resource.RouteNavigator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import contract.FaceSpecialType2Contract as PictureSingingContract

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.bean.ReloadingTabBean
import com.elvivan.module.common.databinding.FragmentPictureSingingBinding
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 图文K歌
 */
@Route(path = "/common/reloading/face/PictureSingingFragment")
@AndroidEntryPoint
class PictureSingingFragment :
    Hilt_PictureSingingFragment<FragmentPictureSingingBinding, PictureSingingContract.View, FaceSpecialType2Presenter>(),
    PictureSingingContract.View {

    /**
     * Used for the strip, for the emptiness check in loadPageData, and to look up the clicked
     * item.
     */
    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter
    /**
     * Created on the first showMoreTabPopup and reused after that, so its tab data is set only
     * once, at creation.
     */
    private var moreTabSelectPopup: MoreTabSelectXPopup? = null
    /**
     * Stays null until the first onSlidingTabDataLoaded; restoreSelectedTab searches this list,
     * not the tab layout.
     */
    private var tabBeans: List<ReloadingTabBean>? = null

    /**
     * 切换ViewPager页面
     *
     * @param position 页面索引
     */
    private fun switchViewPagerTab(position: Int) {
        // Called from the popup's selection listener; the tab layout is bound to viewPager2 in
        // setupViewPager.
        mBinding.tabLayout.selectTab(position, false)
    }

    override fun initViews() {
        // The only registered view, so onClick below is reached only from tabMore.
        setClickListeners(mBinding.tabMore)
        mReloadingSpecialAdapter.setOnItemClickListener { adapter, view, position ->
            onSpecialItemClick(adapter, view, position)
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mReloadingSpecialAdapter
            addItemDecoration(
                SpacesItemDecoration(requireContext(), 0).apply {
                    setDividerParams(
                        com.elvivan.module.common.R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12)
                })
        }
    }

    /**
     * reloading特辑项点击事件
     */
    private fun onSpecialItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null item is handled in startSpecialDetailsActivity, which shows a toast instead of
        // navigating.
        startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
    }

    /**
     * 恢复之前选中的Tab
     */
    private fun restoreSelectedTab() {
        // A saved id of 0 means there is no tab to restore.
        if (AppSettings.selectedTabId() != 0L) {
            tabBeans?.takeIf { it.isNotEmpty() }?.let { tabBeans ->
                val index = tabBeans.indexOfFirst { it.id == AppSettings.selectedTabId() }
                // An id missing from the current tabs is left saved, so a later restore can still
                // apply it.
                if (index == -1) return
                // With tab ids [-1, 5, 9] and a saved id of 9, index 2 is selected, and the id is
                // reset to 0 so it is applied only once.
                mBinding.tabLayout.currentTab = index
                AppSettings.setSelectedTabId(0)
            }
        }
    }

    /**
     * The guards stop a refetch when the view already holds data, for example on a revisit.
     */
    override fun loadPageData() {
        //当recyclerView里面没数据，加载特辑数据
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadBannerList()
        }
        //如果Tab为空 加载分类数据
        if (mBinding.tabLayout.tabCount == 0) {
            // When tabs already exist, no reload is needed, so only the saved tab is reapplied.
            presenter.loadCategoryList()
        } else {
            //延迟恢复Tab
            scheduleRestoreTab()
        }
    }

    /**
     * 显示更多Tab弹窗
     */
    private fun showMoreTabPopup() {
        if (moreTabSelectPopup == null) {
            moreTabSelectPopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.tabLayout.tabList)
                setOnTabSelectedChangedListener { position ->
                    switchViewPagerTab(position)
                }
            }
        }

        moreTabSelectPopup?.apply {
            // Syncs the highlighted row with the current tab each time the popup is shown.
            setSelectedTab(mBinding.tabLayout.currentTab)
            XPopup.Builder(requireActivity())
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .atView(mBinding.tabLayout)
                .asCustom(this)
                .show()
        }
    }

    /**
     * 设置ViewPager2
     *
     * @param tabList
     */
    private fun setupViewPager(tabList: List<ReloadingTabBean>) {
        // Pages follow tab order. Id -1 gives the recommend list with tabType 2. Id -2 gives the
        // list fragment with tabType 2. Any other id gives tabType = tab.type. Every list fragment
        // also gets reloadingType 2 and its tabId.
        mBinding.viewPager2.apply {
            // 创建Fragment列表
            val fragmentList = tabList.map { tab ->
                when (tab.id) {
                    -1L -> RouteNavigator.fragment(
                        this@PictureSingingFragment,
                        "/common/reloading/ReloadingRecommendListFragment",
                        bundleOf(
                            "tabType" to 2
                        )
                    )

                    else -> RouteNavigator.fragment(
                        this@PictureSingingFragment,
                        "/common/reloading/ReloadingListFragment",
                        bundleOf(
                            "reloadingType" to 2,
                            "tabType" to if (tab.id == -2L) {
                                2
                            } else {
                                tab.type
                            },
                            "tabId" to tab.id
                        )
                    )
                }
            }
            // 设置ViewPager
            adapter =
                InnerPagerState2Adapter(this@PictureSingingFragment).apply {
                    submitFragments(fragmentList)
                }
            // Keeps every page alive offscreen. ViewPager2 rejects values below 1 other than its
            // default, so an empty tab list gives a limit of 1.
            offscreenPageLimit = adapter!!.itemCount.coerceAtLeast(1)

            // 与SlidingTabExLayout绑定
            mBinding.tabLayout.setViewPager(this, ImageListConverter.toTabList(tabList))
        }

    }

    override fun onSlidingTabDataLoaded(slidingTabBeanList: List<ReloadingTabBean>) {
        tabBeans = slidingTabBeanList
        // The more button appears only with five or more tabs.
        mBinding.tabMore.visibility =
            if (slidingTabBeanList.isNotEmpty() && slidingTabBeanList.size > 4) View.VISIBLE else View.GONE
        setupViewPager(slidingTabBeanList)
        //延迟恢复Tab
        scheduleRestoreTab()
    }

    override fun onSpecialDataLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the strip entirely when there are no specials.
        mBinding.recyclerView.visibility =
            if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.lll1lII1IIIi1lIi(reloadingSpecialBeanList)
    }

    /**
     * 跳转特辑详情页
     *
     * @param reloadingSpecialBean
     */
    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        if (reloadingSpecialBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }
        // The item's id is passed to the details screen under the key "specialId".
        RouteNavigator.navigate(
            this,
            "/common/reloading/ReloadingSpecialDetailsActivity",
            bundleOf(
                "specialId" to reloadingSpecialBean.id
            )
        )
    }

    /**
     * 延迟恢复Tab
     */
    private fun scheduleRestoreTab() {
        // Posts to the main looper with a 200 ms delay, so the restore runs after the current
        // main-thread work rather than inline.
        Handler(Looper.getMainLooper()).postDelayed({
            restoreSelectedTab()
        }, 200)
    }

    @SingleClick
    override fun onClick(v: View){
        // Ignores v, since only tabMore is registered.
        showMoreTabPopup()
    }
}
