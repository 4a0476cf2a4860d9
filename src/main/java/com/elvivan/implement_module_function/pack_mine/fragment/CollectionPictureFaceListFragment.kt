/*
 * Shows a paged, two-column staggered grid of collected items and opens a preview screen when one
 * is tapped. initViews connects the adapter, the grid layout and the refresh listener, so pull and
 * load-more gestures ask FaceCollectionPresenter for a page. The page is then drawn through
 * showReloadingPage and stopRefreshing. A tap sends the item's ids to the presenter, and
 * showReloadingList launches ReloadingPreviewActivity with the list it receives. When the preview
 * returns RESULT_OK, the grid reloads from page 1.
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
import contract.ReloadingListContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.membership.list.FaceCollectionPresenter
import toast.ToastUtils2
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/common/mine/CollectionPictureFaceListFragment")
class CollectionPictureFaceListFragment :
    Hilt_CollectionPictureFaceListFragment<
            FragmentMyCollectionListBinding,
            ReloadingListContract.View2,
            FaceCollectionPresenter>(), ReloadingListContract.View2 {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    /**
     * This does not open the preview itself. A null item shows a toast and makes no request.
     * Otherwise the item's collection_id and customBusinessId go to the presenter, and the preview
     * starts later in showReloadingList.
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
        // Ends whichever refresh header or load-more footer animation is running.
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun showReloadingPage(bean: BasePagingBean<ReloadingBean>?) {
        // renderPage receives the adapter and the possibly null page bean together and fills the
        // grid from them.
        mBinding.smartRefreshLayout.renderPage(mMyCollectionFaceAdapter, bean)
    }

    override fun loadFirstPageIfEmpty() {
        // This only fires while the adapter holds no rows, so existing rows are never reloaded
        // here.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            // The page counter is reset before the request, so later load-more pages count on from
            // 1.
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
        // The preview receives pageFrom 3 and reloadingType 3, along with the start position, the
        // list and both paging flags.
        activityLauncher().launchForResult(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 3,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage,
            ),
        ) { resultCode, _ ->
            // Reload from the first page when the preview returns RESULT_OK
            if (resultCode == android.app.Activity.RESULT_OK) {
                // setPage(1) must come first, because the next line reads currentPage and would
                // otherwise reload whatever page was last shown.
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
            // Sets two columns that scroll vertically, so items of different heights stack in each
            // column.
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

        // The refresh layout supplies the page number, and the presenter loads exactly that page.
        mBinding.smartRefreshLayout.setRefreshListener { page ->
            presenter.loadReloadingPage(page)
        }
    }

}
