/*
 * Shows collected items as a two-column staggered grid that loads page by page, and opens a
 * preview for a tapped item. Setup happens in initViews: it sets the click handler, the layout,
 * the spacing and a refresh listener that requests pages from CollectionPresenter. Results come
 * back through showReloadingPage, and stopRefreshing ends the gesture animation. A tap sends the
 * item's ids to the presenter. showReloadingList then starts ReloadingPreviewActivity and reloads
 * page 1 after a RESULT_OK return.
 */
package com.elvivan.implement_module_function.pack_mine.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionFaceAdapter
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.databinding.FragmentMyCollectionListBinding
import contract.ReloadingListPresenterContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.membership.list.CollectionPresenter
import toast.ToastUtils2
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/common/mine/CollectionPictureSingingListFragment")
class CollectionPictureSingingListFragment :
    Hilt_CollectionPictureSingingListFragment<
            FragmentMyCollectionListBinding,
            ReloadingListPresenterContract.View2,
            CollectionPresenter>(), ReloadingListPresenterContract.View2 {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    /**
     * A null item from the adapter only shows a toast. A non-null item passes its collection_id
     * and customBusinessId to the presenter, and the preview opens from showReloadingList rather
     * than from here.
     */
    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            return
        }
        presenter.loadReloadingBetween(reloadingBean.collection_id, reloadingBean.customBusinessId)
    }

    override fun stopRefreshing() {
        // Closes the open header or footer so the refresh or load-more spinner stops.
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun showReloadingPage(bean: BasePagingBean<ReloadingBean>?) {
        // renderPage takes the adapter and the page bean, which may be null, and updates the grid
        // from them.
        mBinding.smartRefreshLayout.renderPage(mMyCollectionFaceAdapter, bean)
    }

    override fun loadFirstPageIfEmpty() {
        // Acts only on an empty adapter, so a grid that already has rows is left alone.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            // Resetting the counter first keeps later load-more requests numbered from page 1.
            setPage(1)
            presenter.loadReloadingPage(1)
        }
    }

    override fun showReloadingList(
        startPosition: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
    ) {
        // This fragment passes reloadingType 2, while pageFrom stays 3. The list, start position
        // and paging flags are forwarded unchanged.
        activityLauncher().launchForResult(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 2,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage,
            ),
        ) { resultCode, _ ->
            // Reload from the first page when the preview returns RESULT_OK
            if (resultCode == android.app.Activity.RESULT_OK) {
                // This order matters: currentPage on the next line reads 1 only because setPage
                // ran first.
                setPage(1)
                presenter.loadReloadingPage(currentPage)
            }
        }
    }

    override fun initViews() {
        mMyCollectionFaceAdapter.setOnItemClickListener { _, _, position ->
            startFacePreviewActivity(mMyCollectionFaceAdapter.getItem(position))
        }

        mBinding.recyclerView.run {
            // Two vertical columns, so cards of uneven height fill each column independently.
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter

            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11,
                ),
            )
        }

        // Each refresh or load-more gesture passes its page number straight to the presenter.
        mBinding.smartRefreshLayout.setRefreshListener { page ->
            presenter.loadReloadingPage(page)
        }
    }

}
