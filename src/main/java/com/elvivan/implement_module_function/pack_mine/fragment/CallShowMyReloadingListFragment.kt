/*
 * Shows the user's call-show items as a two-column staggered grid that is filled page by page
 * through PurchasedVideoListPresenter. The overridden adapter, recyclerView and smartRefreshLayout
 * properties give the generic paging base class access to this screen's views. Page requests go
 * out through requestPage or loadInitialData, and results come back through showPagedResult into
 * handlePagingData. Tapping an item opens either a preview screen or a remake screen, depending on
 * whether a local video file exists for that item.
 */
package com.elvivan.implement_module_function.pack_mine.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aspect.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.implement_module_function.pack_mine.adapter.CallShowManageAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.FragmentCallShowManageListBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.PagingFetchContract
import dagger.hilt.android.AndroidEntryPoint
import utils.FileUtils
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.membership.list.PurchasedVideoListPresenter
import navigation.navigateTo
import app.util.FileStorage

/*
 * 功能概述：展示我的来电秀列表
 */
@AndroidEntryPoint
@Route(path = "/common/mine/CallShowMyReloadingListFragment")
class CallShowMyReloadingListFragment : Hilt_CallShowMyReloadingListFragment<FragmentCallShowManageListBinding, PagingFetchContract.View2, PurchasedVideoListPresenter, ReloadingBean>(), PagingFetchContract.View2 {

    /**
     * Each read goes through the injected lateinit adapter, so reading it before Hilt injection
     * throws.
     */
    override val adapter: BaseQuickAdapter<ReloadingBean, *>
        get() = mCallShowManageAdapter

    /**
     * Reads mBinding on every access, so it is valid only while the view binding exists.
     */
    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override val smartRefreshLayout: SmartRefreshLayout
        get() = mBinding.smartRefreshLayout

    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    /**
     * The first page is fetched only when the adapter is empty, so coming back to a fragment that
     * still holds items does not refetch. The page counter is reset to 1 before the request, so
     * later paging continues from page 1.
     */
    override fun loadInitialData() {
        super.loadInitialData()
        if (mCallShowManageAdapter.data.isEmpty()) {
            setPageNum(1)
            getPagingPresenter().loadPagingPage(1)
        }
    }

    /**
     * The possibly null bean is forwarded unchanged; handlePagingData decides how to merge it into
     * the adapter.
     */
    override fun showPagedResult(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingData(bean)
    }

    /**
     * The page number is forwarded as-is; no bounds check happens here.
     */
    override fun requestPage(page: Int) {
        getPagingPresenter().loadPagingPage(page)
    }

    override fun initView() {
        super.initView()
        // 添加列表项的点击监听器
        mCallShowManageAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            startCallShowDetailsActivity(mCallShowManageAdapter.getItem(position))
        }

        // 初始化RecyclerView
        mBinding.recyclerView.apply {
            // 设置2列的瀑布流布局
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // 设置适配器
            adapter = mCallShowManageAdapter
            // 添加网格间距装饰器，设置间距为11dp
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
    }

    /**
     * The path comes from FileStorage.getRingtoneVideoPath(customBusinessId). If that file exists,
     * the preview route is used; otherwise the remake route is used. Both routes receive the same
     * bean under the key "bean".
     */
    @SingleClick
    private fun startCallShowDetailsActivity(reloadingBean: ReloadingBean) {
        // 检查是否存在本地视频文件
        if (FileUtils.isFileExists(FileStorage.getRingtoneVideoPath(reloadingBean.customBusinessId))) {
            // 存在本地视频文件，跳转到我的来电秀预览页面
            navigateTo(
                "/common/mine/MyCallShowPreviewActivity",
                bundleOf("bean" to reloadingBean)
            )
        }
        else {
            // 不存在本地视频文件，跳转到重制来电秀页面
            navigateTo(
                "/common/mine/RemakeCallShowActivity",
                bundleOf("bean" to reloadingBean)
            )
        }
    }

}
