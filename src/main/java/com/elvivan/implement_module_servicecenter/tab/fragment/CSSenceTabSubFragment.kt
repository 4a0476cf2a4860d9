/*
 * Hosts one scene's category tabs, each a list fragment in a ViewPager2, above a horizontal list
 * of special items and a hot-search banner. It fetches two lists through the same
 * SenceViewModel.loadTabs call, one for mSenceID and one for mCollectionSenceId. onTabListLoaded
 * tells the two results apart by the id they carry. A tab id that arrives in a sticky event waits
 * in pendingTabId and is applied after a short delay once matching tabs exist. The "more" popup
 * mirrors the tab strip and switches tabs through it.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import app.resource.RouteNavigator
import viewext.ViewVisibilityUtils
import app.resource.getColor

import util.CollectionUtils

import aspect.ItemClickListener

import javax.inject.Inject

import dagger.hilt.android.AndroidEntryPoint

import toast.ToastUtil

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSHotSearchBean
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTabSubBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSHotSearchBannerAdapter
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter
import com.elvivan.module.common.widget.dialog.MoreTabSelectXPopup as CSMoreTabSelectXPopup
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.zhpan.bannerview.BannerViewPager

import contract.StatusBarHelper

import popup.Popups.Builder as PopupBuilder

import viewmodel.SenceViewModel

import popup.PopupPlacement
import popup.RealmInstance

import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration

import event.MessageEvent

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceTabSubFragment")
class CSSenceTabSubFragment :
    Hilt_CSSenceTabSubFragment<CsFragmentSenceTabSubBinding, StatusBarHelper.ClassMarker, SenceViewModel>(),
    StatusBarHelper.ClassMarker {

    /**
     * Scene id passed to each tab fragment and sent to loadTabs; onTabListLoaded checks results
     * against it.
     */
    @Autowired(name = "sence_id")
    @JvmField
    var mSenceID: String? = null

    /**
     * Second id sent to loadTabs; results with this id fill the special list.
     */
    @Autowired(name = "collectionSence_id")
    @JvmField
    var mCollectionSenceId: String? = null

    /**
     * Tabs can be passed in on the route, so loadData skips fetching them when this list is not
     * empty.
     */
    @Autowired(name = "tabList")
    @JvmField
    var mReloadingTabList: ArrayList<SenceCategroyBean>? = null

    /**
     * Tab id waiting to be selected; 0 means nothing is waiting.
     */
    private var pendingTabId = 0L
    /**
     * Created on first use and kept for later shows.
     */
    private var morePopup: CSMoreTabSelectXPopup? = null
    /** 热门搜索轮播 */
    private lateinit var bannerViewPager: BannerViewPager<CSHotSearchBean>
    /** 重载版搜罗专场列表适配器*/
    @Inject
    lateinit var reloadingSpecialAdapter: CSReloadingSpecialAdapter

    override fun setupViews() {
        binding.searchIcon.imageTintList = ColorStateList.valueOf(getColor(R.color.c_reloading_search_icon_color))
        setOnClickListener(binding.tabMore, binding.collectionMore, binding.searchView)
        // 初始化热搜索轮播
        bannerViewPager = binding.root.findViewById<View>(R.id.banner_view_pager) as BannerViewPager<CSHotSearchBean>
        // Sets up the banner through its builder chain, tied to this fragment's lifecycle, with
        // CSHotSearchBannerAdapter filling the pages.
        bannerViewPager
            .unQY9yevMPvknMcMgMQg(true)
            .yVVQ990EBe30nC9niCJM(true)
            .iM9F3j03PJV9BLyc0MMa(1)
            .Ivin0X3Vljj9FkBMuPvi(false)
            .iu0YF9LvMiYQqQvcQPjV(2000)
            .Xeau3akEkgPJivq0BPP0(1000)
            .gPJEBquXaPyCCEHilnHq(8)
            .jaYFnvFvcLIPYilvviMy(0)
            .EqLieB3JXIqkEVYVv3iE(0)
            .LjeFCeknEceBLLnvnaqQ(lifecycle)
            .JEcMQV0c9FFcQJCLuC9X(CSHotSearchBannerAdapter())
            .Qy3Q3lQVvMleikeiJHIL()
        // 专场适配
        reloadingSpecialAdapter
            .setOnItemClickListener { _, _, position ->
                startSpecialDetailsActivity(reloadingSpecialAdapter.getItem(position))
            }
        binding.reloadingRecyclerView
            .apply {
                // Horizontal list with 12dp transparent spacing from the decoration below.
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = reloadingSpecialAdapter
                addItemDecoration(
                    SpacesItemDecoration(requireContext(), 0)
                        .apply {
                            setParams(
                                R.color.transparent,
                                me.charity.core.R.dimen.dp_12,
                                me.charity.core.R.dimen.dp_12,
                                me.charity.core.R.dimen.dp_12
                            )
                        }
                )
            }
        // 加载标签页
        mReloadingTabList
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // The "more" button is shown only when there are more than 4 tabs.
                ViewVisibilityUtils.setVisible(binding.tabMore, it.size > 4)
                setupViewPager(it)
                scheduleTabSelection()
            }
    }

    private fun scheduleTabSelection() {
        // Runs the selection 200 ms later on the main thread, after the setupViewPager call made
        // in the same pass. If no tab has the id, pendingTabId keeps it and a later tab load tries
        // again. For example, with pendingTabId 42 and tab ids [10, 42, 7], tab 1 is selected and
        // pendingTabId goes back to 0.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (pendingTabId == 0L) return@postDelayed
                val tabs = mReloadingTabList.takeUnless { it.isNullOrEmpty() } ?: return@postDelayed
                val index = tabs.indexOfFirst { it.id == pendingTabId }
                if (index == -1) return@postDelayed
                binding.tabLayout.setCurrentTab(index)
                pendingTabId = 0L
            },
            200
        )
    }

    /**
     * Builds one list fragment per tab and passes each its tabId and the scene id. The tab titles
     * come from the same data list, so page i and tab i match.
     */
    private fun setupViewPager(data: List<SenceCategroyBean>) {
        val mFragments: MutableList<Fragment> = ArrayList()
        for (bean in data) {
            val fragment = RouteNavigator.newFragment(
                this, "/servicecenter/tab/SenceListFragment",
                bundleOf(
                    "tabId" to bean.id,
                    "sence_id" to mSenceID
                )
            )
            mFragments.add(fragment)
        }
        val mFragmentAdapter = InnerPagerState2Adapter(this)
        mFragmentAdapter.setFragments(mFragments)
        // 设置ViewPager
        binding.viewPager2.apply {
            adapter = mFragmentAdapter
            // The limit equals the page count, so every tab's fragment stays alive while the user
            // switches tabs.
            offscreenPageLimit = mFragmentAdapter.itemCount
        }
        // 设置 TabLayout 颜色适配
        binding.tabLayout.apply {
            setTextSelectColors(R.color.c_tab_select_text_start_color, R.color.c_tab_select_text_end_color)
            setTextUnSelectColor(R.color.c_tab_unselect_text_color)
            setViewPager(binding.viewPager2, CollectionUtils.toTitles(data))
        }
    }

    override fun onTabListLoaded(data: List<SenceCategroyBean>, senceID: String?) {
        // Both fetches report back here. If the two ids are equal, only this first branch runs.
        if (senceID == mSenceID){
            // An empty result for the main scene is ignored, so tabs already shown stay as they
            // are.
            if (data.isNotEmpty()) {
                mReloadingTabList = ArrayList(data)
                // Uses the same more-than-4 rule as setupViews.
                ViewVisibilityUtils.setVisible(binding.tabMore, mReloadingTabList!!.size > 4)
                setupViewPager(mReloadingTabList!!)
                scheduleTabSelection()
            }
        } else if (senceID == mCollectionSenceId) {
            // The special-list header flag is hidden when that list comes back empty.
            binding.resumeFlag.isVisible = data.isNotEmpty()
            reloadingSpecialAdapter.setList(data)
        }
    }

    @ItemClickListener
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_more -> showMorePopup()
            // Sends the adapter's current list to the full list screen.
            R.id.collection_more -> RouteNavigator.navigate(
                this, "/servicecenter/tab/ReloadingSpecialListActivity",
                bundleOf(
                    "beanList" to reloadingSpecialAdapter.data
                )
            )
        }
    }

    @ItemClickListener
    private fun startSpecialDetailsActivity(reloadingSpecialBean: SenceCategroyBean?) {
        // A null item at the clicked position shows a toast instead of opening the details screen.
        if (reloadingSpecialBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        RouteNavigator.navigate(
            this,
            "/servicecenter/tab/ReloadingSpecialDetailsActivity",
            bundleOf("sp_data" to reloadingSpecialBean)
        )
    }

    private fun showMorePopup() {
        // The popup takes the tab list only when it is created. Each tap then only updates which
        // tab it shows as selected.
        if (morePopup == null) {
            morePopup = CSMoreTabSelectXPopup(requireActivity())
                .apply {
                    setTabData(binding.tabLayout.tabList)
                    setOnTabSelectedChangedListener {
                        // Selection made in the popup is sent to the tab layout, which moves the
                        // pager.
                        binding.tabLayout.setCurrentTab(it, false)
                    }
                }
        }
        morePopup!!.setSelectedTab(binding.tabLayout.currentTab)
        PopupBuilder(requireActivity())
            .popupPosition(PopupPlacement.Bottom)
            .popupAnimation(RealmInstance.ScrollAlphaFromTop)
            .attachView(binding.tabLayout)
            .setPopup(morePopup)
            .show()
    }

    override fun loadData() {
        // Each fetch runs only when its id is set and its data is not loaded yet, so running
        // loadData again does not fetch twice.
        if (!mSenceID.isNullOrEmpty() && mReloadingTabList.isNullOrEmpty()) {
            viewModel.loadTabs(mSenceID)
        }
        if (!mCollectionSenceId.isNullOrEmpty() && reloadingSpecialAdapter.data.isEmpty()) {
            viewModel.loadTabs(mCollectionSenceId)
        }
    }

    override fun isSwipeDisabled(): Boolean {
        return !super.isSwipeDisabled()
    }

    override fun stickyMessageEventBusMain(messageEvent: MessageEvent) {
        // Only a "CS_4" event that carries a Long is handled. If tabs are already shown, the tab
        // is selected after the delay. Otherwise the id waits for the next tab load.
        if (messageEvent.tag == "CS_4" && messageEvent.data is Long) {
            pendingTabId = messageEvent.data as Long
            scheduleTabSelection()
        }
    }
}
