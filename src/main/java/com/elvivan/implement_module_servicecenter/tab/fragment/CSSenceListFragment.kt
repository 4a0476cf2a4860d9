/*
 * Shows a two-column staggered list of scene items, fetched page by page through the presenter,
 * with native feed ads loaded into placeholder rows marked by dataType -2. Each page reaches
 * showSenceList and goes to the paging handler. A later pass then requests an ad for every
 * placeholder that lacks one. The loaded ad is attached to its item and only that row is redrawn.
 * Tapping a non-ad row stamps the tab id and page origin onto its bean before routing, and all
 * held ads are destroyed when the view is torn down.
 */
package com.elvivan.implement_module_servicecenter.tab.fragment

import ad.GmNativeAd
import adconfig.AdLoadConfig
import request.AdType
import adconfig.CGExpressAdSize
import adloader.AdLoader
import adconfig.AdConfigManager as AdSenceConfigManager
import aspect.SingleClick
import contract.SenceListContract
import event.MessageEvent
import ext.getCompatColor
import ext.getDimenPx
import ext.myContext
import ext.postEvent
import listener.NativeAdListener
import presenter.SenceListPresenter as RealmInstance
import toast.ToastUtil

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceListBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceListFragment")
class CSSenceListFragment :
    Hilt_CSSenceListFragment<CsFragmentSenceListBinding, SenceListContract.IView, RealmInstance, CSReloadingMultitypeBean>(),
    SenceListContract.IView {

    @Inject
    lateinit var mCSReloadingAdapter: CSReloadingAdapter

    /**
     * Filled by the generated injector from the route arguments, then sent with every list request
     * and written onto tapped beans as their category.
     */
    @JvmField
    @Autowired(name = "tabId")
    var tabId: Long = 0

    @JvmField
    @Autowired(name = "pagefrom")
    var mPageFrom: Int = 1 //用于区分是哪个页面跳到测脸

    @JvmField
    @Autowired(name = "sence_id")
    var mSenceId: String? = null

    override fun getListAdapter(): BaseQuickAdapter<CSReloadingMultitypeBean, *> {
        return mCSReloadingAdapter
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    /**
     * Called by the paging base with the page number, and every page reuses the same tab id and
     * scene id.
     */
    override fun loadPage(i: Int) {
        mPresenter.getSenceList(tabId, i, mSenceId)
    }

    override fun lazyInit() {
        super.lazyInit()
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()).apply {
            setPrimaryColor(getCompatColor(R.color.c_refresh_foot_layout_bg))
            setAccentColorId(R.color.c_refresh_foot_layout_text_color)
        })

        mBinding.recyclerView.apply {
            // Two vertical columns, and because item heights may differ the rows stagger.
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = manager
            adapter = this@CSSenceListFragment.mCSReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Posts the CS_3 event with false when scrolling stops and true while dragging
                    // or settling, so other listeners can follow the list's scroll state.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            postEvent(
                                MessageEvent(
                                "CS_3", false
                            )
                            )
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            postEvent(
                                MessageEvent(
                                "CS_3", true
                            )
                            )
                        }
                    }
                }
            })
        }

        mCSReloadingAdapter.setOnItemClickListener { _, _, position ->
            // 广告位禁止点击
            if (mCSReloadingAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(mCSReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads live on adapter items, so they are released here after the base class has torn down
        // the view.
        destroyNativeAds()
    }

    // 销毁所有广告
    fun destroyNativeAds() {
        // A null adapter data list is skipped, and only ad placeholders hold a GmNativeAd to
        // destroy.
        mCSReloadingAdapter.data?.let { para_array ->
            for (i in para_array) {
                if (i.dataType == -2) {
                    i.gmNativeAd?.destroy()
                }
            }
        }
    }

    /**
     *  说明:跳转到刷脸界面
     */
    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtil.show("数据异常，请稍后重试")
            return
        }
        // This mutates the adapter's own bean, so a later tap on the same row carries these values
        // again.
        reloadingBean.categoryId = tabId
        reloadingBean.pageFrom = mPageFrom
        reloadingBean.jumpToAnyWhereWithRoute(myContext)
    }

    override fun showSenceList(bean: BasePagingBean<CSReloadingMultitypeBean>?) {
        handlePagingData(bean)
        // 为列表中的广告位加载原生广告
        mBinding.recyclerView.post {
            mCSReloadingAdapter.data.forEachIndexed { position, item ->
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    loadNativeAdAt(position)
                }
            }
        }
    }

    override fun onFragmentVisible() {
        // Only an empty list starts a load from page 1, and a tab that already has data keeps it
        // when shown again.
        if (mCSReloadingAdapter.data.isEmpty()) {
            currentPage = 1
            mPresenter.getSenceList(tabId, 1, mSenceId)
        }
    }

    /**
     * 加载原生广告
     */
    private fun loadNativeAdAt(position: Int) {
        // With no matching config the space id is empty, and it is still passed to loadAd.
        val spaceId = AdSenceConfigManager.getSenceConfig("gromoreVerFeed", "faceList")?.spaceId ?: ""
        val targetItem = mCSReloadingAdapter.getItem(position)
        // When the fragment has no activity, no ad is requested and the slot stays empty until the
        // next showSenceList scan.
        activity?.let {
            // The ad width is the dp_170 dimension converted to pixels, and the returned loader is
            // cast to GmNativeAd.
            val nativeAd = AdLoader.create(
                it,
                AdLoadConfig(
                    AdType.Feed,
                    CGExpressAdSize(
                        it.getDimenPx(me.charity.core.R.dimen.dp_170),
                        0
                    )
                )
            ) as GmNativeAd
            nativeAd.setAdListener(object : NativeAdListener() {
                override fun onAdLoaded(ad: GmNativeAd?) {
                    // Stores the loaded ad on the requesting item, if still listed, and redraws only that row.
                    val index = mCSReloadingAdapter.data.indexOfFirst { it === targetItem }
                    // The lookup is by identity, not by position. For example, if the ad for
                    // position 4 arrives after the list was reloaded, the old item is gone,
                    // indexOfFirst returns -1, and the ad is destroyed instead of being kept.
                    if (index < 0) {
                        ad?.destroy()
                        return
                    }
                    targetItem.gmNativeAd = ad
                    mCSReloadingAdapter.notifyItemChanged(index)
                }

                override fun onAdClosed() {}

                override fun onAdClicked() {}

                override fun onAdShow() {}

                // A failed load leaves gmNativeAd null, so the next showSenceList pass requests an
                // ad for that slot again.
                override fun onAdFailed(code: Int, errorMsg: String) {}
            })
            nativeAd.loadAd(spaceId)
        }
    }
}
