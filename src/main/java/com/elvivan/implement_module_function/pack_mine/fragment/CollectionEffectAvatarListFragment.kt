/*
 * Lists collected effect pictures in a two-column staggered grid, paged through
 * EffectPicturePresenter. Page requests go out from the refresh layout callback and from
 * loadInitialData. Results come back through showReloadingPage into bindPagingData. Tapping an
 * item first asks the presenter for the surrounding items with loadReloadingBetween. The
 * presenter's answer, showReloadingList, opens ReloadingPreviewActivity, and a RESULT_OK from that
 * screen reloads the list from page 1.
 */
package com.elvivan.implement_module_function.pack_mine.fragment

import android.app.Activity.RESULT_OK
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aspect.SingleClick
import callback.ActivityResultCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_function.pack_mine.adapter.MyCollectionEffectPictureAdapter
import com.elvivan.implement_module_function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.databinding.FragmentMyCollectionListBinding
import contract.ReloadingPageListContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.membership.list.EffectPicturePresenter
import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/common/mine/CollectionEffectAvatarListFragment")
class CollectionEffectAvatarListFragment : Hilt_CollectionEffectAvatarListFragment<FragmentMyCollectionListBinding, ReloadingPageListContract.View2, EffectPicturePresenter>(), ReloadingPageListContract.View2{

    @Inject
    lateinit var mMyCollectionEffectPictureAdapter: MyCollectionEffectPictureAdapter

    /**
     * The item listener is registered before the adapter is attached. The refresh layout callback
     * receives the page number to request, whether from pull-to-refresh or load-more.
     */
    override fun initView() {
        // 设置适配器的item点击监听器
        mMyCollectionEffectPictureAdapter.setOnItemClickListener { _, _, position ->
            startFacePreviewActivity(mMyCollectionEffectPictureAdapter.getItem(position))
        }

        // 初始化RecyclerView
        mBinding.recyclerView.apply {
            // 设置2列的瀑布流布局
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // 设置适配器
            adapter = mMyCollectionEffectPictureAdapter
            // 添加网格间距装饰器，设置间距为11dp
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }

        // 按页码请求数据
        setupRefreshLayout(mBinding.smartRefreshLayout) { page ->
            getListPresenter().loadReloadingPage(page)
        }
    }

    /**
     * Loads page 1 only when the adapter holds no data. setPage(1) runs first so the stored page
     * matches the request.
     */
    override fun loadInitialData() {
        if (mMyCollectionEffectPictureAdapter.data.isEmpty()) {
            setPage(1)
            getListPresenter().loadReloadingPage(1)
        }
    }

    /**
     * A null result is still passed to bindPagingData along with the refresh layout and adapter it
     * updates.
     */
    override fun showReloadingPage(effectPictureList: BasePagingBean<ReloadingBean>?) {
        bindPagingData(mBinding.smartRefreshLayout, mMyCollectionEffectPictureAdapter, effectPictureList)
    }

    /**
     * closeHeaderOrFooter ends whichever refresh or load-more animation is currently running.
     */
    override fun onRefreshComplete() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    /**
     * This is reached after loadReloadingBetween. position is the index within
     * reloadingMultitypeBeanList to start from. The result data is ignored; only resultCode is
     * checked. Because setPage(1) runs just before getPage() is read, the reload always requests
     * page 1.
     */
    override fun showReloadingList(position: Int, reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean) {
        getActivityLauncher().startActivityForResult(
            activityClass = ReloadingPreviewActivity::class.java,
            extras = bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 4,
                "startPosition" to position,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage,
            ),
            callback = ActivityResultCallback2 { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    // 1.重新初始化对象用于存储分页参数
                    setPage(1)
                    // 2.重新发起请求
                    getListPresenter().loadReloadingPage(getPage())
                }
            }
        )
    }

    @SingleClick
    private fun startFacePreviewActivity(effectPictureBean: ReloadingBean?) {
        // getItem's result may be null here. In that case a toast is shown and no request is sent.
        if (effectPictureBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }
        // collection_id is passed first and the item's own id second; the reply arrives in
        // showReloadingList.
        getListPresenter().loadReloadingBetween(effectPictureBean.collection_id, effectPictureBean.id)
    }
}
