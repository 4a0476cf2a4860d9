/*
 * Lists one category tab of templates in a two-column staggered grid. The refreshLayout,
 * recyclerView and adapter overrides hand the base class the views it pages. loadPage sends
 * reloadingType, tabType, tabId and the page number to the presenter, and the answer comes back in
 * onReloadingPage and goes on to onPageLoaded. A tap builds the template-only list and sends it to
 * the preview page.
 */
package com.elvivan.implement_module_function.reloading.common.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.resource.RouteNavigator
import changetask.ReloadingPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.databinding.FragmentReloadingListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import toast.ToastUtils2

/**
 * The templates of one category tab of the face-swap pages (VideoFaceFragment, PictureFaceFragment,
 * PictureSingingFragment), two columns, paged; a tap opens the preview at that template with the
 * rows loaded so far.
 *
 * Arguments: reloadingType (1 video, 2 singing picture, 3 picture), tabType and tabId.
 */
@Route(path = "/common/reloading/ReloadingListFragment")
class ReloadingListFragment :
    Hilt_ReloadingListFragment<FragmentReloadingListBinding, ReloadingPresenter.View, ReloadingPresenter, ReloadingMultitypeBean>(),
    ReloadingPresenter.View {

    /**
     * This is never assigned in this class and must be set before onViewReady reads it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * The arguments are read on each access. With no arguments the values are type 1, tab type 0
     * and tab id 0.
     */
    private val reloadingType: Int get() = arguments?.getInt("reloadingType", 1) ?: 1
    private val tabType: Int get() = arguments?.getInt("tabType", 0) ?: 0
    private val tabId: Long get() = arguments?.getLong("tabId", 0L) ?: 0L

    override val refreshLayout: SmartRefreshLayout get() = mBinding.smartRefreshLayout

    override val recyclerView: RecyclerView get() = mBinding.recyclerView

    override val adapter: BaseQuickAdapter<ReloadingMultitypeBean, *> get() = mReloadingAdapter

    override fun onViewReady() {
        super.onViewReady()
        // Two columns in a vertical stagger, so rows of different heights pack tightly.
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mReloadingAdapter
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11)
        )
        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            startPreview(position)
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The first page is asked for once the tab is first shown.
        if (mReloadingAdapter.data.isEmpty()) {
            // page is set back to 1 so that the base counter matches the request sent next.
            page = 1
            loadPage(1)
        }
    }

    override fun loadPage(page: Int) {
        presenter.loadReloadingPage(reloadingType, tabType, tabId, page)
    }

    override fun onReloadingPage(paging: BasePagingBean<ReloadingMultitypeBean>?) {
        onPageLoaded(paging)
    }

    private fun startPreview(position: Int) {
        val item = mReloadingAdapter.getItem(position)
        // A row without a template shows a toast and opens nothing.
        if (item.reloadingBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }
        // Ad rows hold no template and can't travel in the bundle; the position is counted
        // among the template rows.
        val templates = mReloadingAdapter.data.filter { it.reloadingBean != null && it.dataType != -2 }
        // The preview is told it starts on the first page, with no page before it and one after
        // it.
        RouteNavigator.navigate(
            this, "/common/reloading/ReloadingPreviewActivity", bundleOf(
                "reloadingType" to reloadingType,
                "pageFrom" to 1,
                "changeFaceType" to tabType,
                "tabId" to tabId,
                "startPosition" to templates.indexOf(item).coerceAtLeast(0),
                "reloadingMultitypeBeanList" to ArrayList(templates),
                "hasPrePage" to false,
                "hasNextPage" to true
            )
        )
    }
}
