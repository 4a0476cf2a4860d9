/*
 * Shows one tab of recommendation items in a two-column staggered list and sends each click to a
 * handler chosen by the item's dataType. The base class drives refresh and paging through the
 * provided adapter, refresh layout and RecyclerView. Every presenter request passes mTabType, so
 * it must be set from the route arguments before the first load. Pages arrive through the View2
 * callbacks: onRecommendPage fills the list, and onPageLoaded opens the preview screen with the
 * current paging state. On destroy, the native ads held by list items are destroyed.
 */
package com.elvivan.implement_module_function.reloading.common.fragment

import javax.inject.Inject
import aspect.SingleClick
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.entrypoint.KeepAnnotation
import presenter.ChangeTaskPresenter
import app.galberio.callback.RecommendListCallbacks
import app.resource.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingRecommendAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingDiversionBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.common.bean.ReloadingSpecialBean
import com.elvivan.module.common.databinding.FragmentReloadingListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import toast.ToastUtils2
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@KeepAnnotation
@Route(path = "/common/reloading/ReloadingRecommendListFragment")
class ReloadingRecommendListFragment :
    Hilt_ReloadingRecommendListFragment<FragmentReloadingListBinding, RecommendListCallbacks.View2, ChangeTaskPresenter, ReloadingRecommendMultitypeBean>(),
    RecommendListCallbacks.View2 {

    /**
     * Filled from the "tabType" route argument by the ARouter injector, and stays 0 when that key
     * is absent.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType: Int = 0

    @Inject
    lateinit var mReloadingRecommendAdapter: ReloadingRecommendAdapter

    /**
     * handlePage in the base class adds the page to the adapter first, so the tracking pass below
     * also covers the items that just arrived.
     */
    override fun onRecommendPage(bean: BasePagingBean<ReloadingRecommendMultitypeBean>?) {
        handlePage(bean)

        // 加载完成后将分流数据的 postTrack 标记为 true
        markDiversionTracked()
    }

    override fun onPageLoaded(
        currentPage: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasNext: Boolean,
        isFirstPage: Boolean
    ) {
        // Passes the tab and the received paging state (page number, items, hasNext, isFirstPage)
        // on, so the preview can continue paging from the same place.
        ReloadingPreviewActivity.startFromTab(
            requireActivity(),
            mTabType,
            1,
            -1L,
            currentPage,
            reloadingMultitypeBeanList,
            hasNext,
            isFirstPage
        )
    }

    /**
     * The base class uses these three views for refresh, load-more and page handling.
     */
    override fun provideAdapter(): BaseQuickAdapter<ReloadingRecommendMultitypeBean, *> =
        mReloadingRecommendAdapter

    override fun provideSmartRefreshLayout(): SmartRefreshLayout =
        mBinding.smartRefreshLayout

    override fun provideRecyclerView(): RecyclerView =
        mBinding.recyclerView

    override fun onViewReady() {
        super.onViewReady()
        // Two vertical columns, so items of different heights are staggered.
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mReloadingRecommendAdapter
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                me.charity.core.R.dimen.dp_11
            )
        )
        // Items with dataType -6 go to the diversion handler, -5 and -4 go to the face preview,
        // and -3 goes to special details; any other type, such as -2 items carrying a native ad,
        // does nothing on click.
        mReloadingRecommendAdapter.setOnItemClickListener { _, _, position ->
            when (mReloadingRecommendAdapter.getItem(position).dataType) {
                -6 ->
                    startDiversionDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingDiversionBean)

                -5,
                -4 ->
                    startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)

                -3 ->
                    startSpecialDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingSpecialBean)
            }
        }
    }

    /**
     * Loads only when the adapter holds no items, so showing an already filled tab does not reload
     * it; otherwise it shows the loading state and requests page 1.
     */
    override fun loadIfEmpty() {
        if (mReloadingRecommendAdapter.data.isEmpty()) {
            showLoading(1)
            presenter.loadPage(mTabType, 1)
        }
    }

    @SingleClick
    fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A missing bean shows an error toast instead of navigating.
        if (reloadingSpecialBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
        } else {
            RouteNavigator.navigate(
                this,
                "/common/reloading/ReloadingSpecialDetailsActivity",
                bundleOf("specialId" to reloadingSpecialBean.id)
            )
        }
    }

    @SingleClick
    fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
        } else {
            // Does not open a screen here; it asks the presenter for the preview of this tab and
            // customBusinessId.
            presenter.requestFacePreview(mTabType, reloadingBean.customBusinessId)
        }
    }

    @SingleClick
    fun startDiversionDetailsActivity(reloadingDiversionBean: ReloadingDiversionBean?) {
    }

    /**
     * Walks every loaded item, not just the latest page; items with a null diversion bean are
     * skipped, and items already marked stay as they are.
     */
    fun markDiversionTracked() {
        mReloadingRecommendAdapter.data.forEach {
            if (it.dataType == -6 && it.reloadingDiversionBean != null && !it.reloadingDiversionBean!!.isPostTrack) {
                it.reloadingDiversionBean!!.isPostTrack = true
            }
        }
    }

    /**
     * The page number comes from the base class's paging, and the request uses the same tab as the
     * first load.
     */
    override fun loadMore(currentPage: Int) {
        presenter.loadPage(mTabType, currentPage)
    }

    /**
     * 释放广告缓存
     */
    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, while the adapter data is still in place.
        releaseNativeAds()
    }

    fun releaseNativeAds() {
        mReloadingRecommendAdapter.data.forEach {
            if (it.dataType == -2 && it.nativeAd != null) {
                it.nativeAd!!.destroy()
            }
        }
    }
}
