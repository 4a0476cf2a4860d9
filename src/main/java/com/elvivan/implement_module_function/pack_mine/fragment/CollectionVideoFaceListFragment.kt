/*
 * Shows the user's collected face items in a two-column staggered grid, with pull-to-refresh and
 * load-more paging driven by MyCollectionPresenter. Each page request goes to
 * presenter.loadReloadingPage, and its answer arrives in showReloadingPage, which passes it to
 * handleReloadingPage along with the refresh layout and adapter. Tapping an item asks the
 * presenter for the items around it through loadReloadingBetween. The presenter answers through
 * showReloadingList, which opens ReloadingPreviewActivity. When the preview returns RESULT_OK,
 * paging resets to page 1 and the list reloads.
 */
package com.elvivan.implement_module_function.pack_mine.fragment

import contract.ReloadingListContractTwo
import aspect.SingleClick
import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.entrypoint.KeepAnnotation
import app.membership.list.MyCollectionPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionFaceAdapter
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.databinding.FragmentMyCollectionListBinding
import toast.ToastUtils2
import app.annotation.Keep
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@KeepAnnotation
@Route(path = "/common/mine/CollectionVideoFaceListFragment")
class CollectionVideoFaceListFragment : Hilt_CollectionVideoFaceListFragment<FragmentMyCollectionListBinding,
        ReloadingListContractTwo.View2,
        MyCollectionPresenter>(),
    ReloadingListContractTwo.View2 {

    /**
     * Must be assigned before initViews runs, because reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    @Keep
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun initViews() {
        // The item is passed on as nullable, and startFacePreviewActivity shows a toast instead of
        // loading when it is null.
        mMyCollectionFaceAdapter.setOnItemClickListener { _, _, position ->
            startFacePreviewActivity(mMyCollectionFaceAdapter.getItem(position))
        }

        mBinding.recyclerView.apply {
            // Two columns of varying height, so items keep their own aspect instead of being cut
            // to a fixed row height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter

            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }

        // Each page number handed over by setupRefreshLoadMore is fetched by the presenter, whose
        // result comes back through showReloadingPage.
        mBinding.smartRefreshLayout.setupRefreshLoadMore { page ->
            presenter.loadReloadingPage(page)
        }
    }

    /**
     * Ends whichever header or footer animation is running, so the spinner stops once a load
     * finishes.
     */
    override fun stopRefreshing() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter();
    }

    override fun loadFirstPageIfEmpty() {
        // Loads only when the adapter holds no items, so repeated calls keep data already shown,
        // and it sets the page to 1 first so later load-more requests count from there.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            setCurrentPage(1)
            presenter.loadReloadingPage(1)
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean != null) {
            // Both ids go to the presenter, and the matching list comes back through
            // showReloadingList.
            presenter.loadReloadingBetween(reloadingBean.collection_id, reloadingBean.customBusinessId)
        } else {
            ToastUtils2.showToast("数据异常，请稍后再试")
        }
    }

    override fun showReloadingPage(bean: BasePagingBean<ReloadingBean>?) {
        handleReloadingPage(
            mBinding.smartRefreshLayout,
            mMyCollectionFaceAdapter,
            bean
        )
    }

    override fun showReloadingList(
        startPosition: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        // The list is put into a Bundle by bundleOf, which throws IllegalArgumentException unless
        // its type can be stored in one. The paging flags let the preview know whether more items
        // exist before or after.
        activityLauncher.launchForResult(
            activity = ReloadingPreviewActivity::class.java,
            extras = bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 1,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // The page is set to 1 before loading, so currentPage passes 1 and the collection
                // is fetched again from the start.
                setCurrentPage(1)
                presenter.loadReloadingPage(currentPage)
            }
        }
    }
}
