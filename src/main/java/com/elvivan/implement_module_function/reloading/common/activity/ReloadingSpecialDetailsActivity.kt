/*
 * Shows one special (a topic) as a collapsing header with title and cover above a two-column
 * staggered grid of items paged in by SpecialPresenter. onCreate rejects a missing mSpecialId.
 * initView then requests the header info and wires the grid. onResume loads page 1 whenever the
 * adapter is empty. Presenter callbacks (onSpecialInfo, onPagingLoaded, onSpecialPage) push
 * results back into the views or open the preview page. Items with dataType -2 are native ads;
 * their clicks are ignored and their ads are destroyed in onDestroy.
 */
package com.elvivan.implement_module_function.reloading.common.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aop.SingleClick
import app.galberio.callback.SpecialInfoCallbacks
import changetask.SpecialPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.ReloadingMultitypeBean
import com.elvivan.module.common.bean.SpecialInfoBean
import com.elvivan.module.common.databinding.ActivityReloadingSpecialDetailsBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import imageloader.ImageLoader
import app.resource.getColor
import toast.ToastUtils
import app.util.AppSettings

@AndroidEntryPoint
@Route(path = "/common/reloading/ReloadingSpecialDetailsActivity")
class ReloadingSpecialDetailsActivity :
    Hilt_ReloadingSpecialDetailsActivity<ActivityReloadingSpecialDetailsBinding, SpecialInfoCallbacks.View2,
            SpecialPresenter, ReloadingMultitypeBean>(),
    SpecialInfoCallbacks.View2 {

    /**
     * The same adapter is returned by getAdapter, so paged data bound by bindPagingData lands in
     * the list that releaseNativeAds and onResume inspect.
     */
    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    @JvmField
    @Autowired(name = "specialId")
    var mSpecialId: Long = -1L

    /**
     * Hands the selected page of items and its paging flags to ReloadingPreviewActivity, so the
     * preview can carry on loading from that page.
     */
    override fun onSpecialPage(
        page: Int,
        specialId: Long,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasNext: Boolean,
        isRefresh: Boolean
    ) {
        ReloadingPreviewActivity.start(
            context = this,
            specialId = specialId,
            page = page,
            data = reloadingMultitypeBeanList,
            hasNext = hasNext,
            isRefresh = isRefresh
        )
    }

    /**
     * Destroys the ad of every native-ad item still in the adapter; items with a null ad are
     * skipped.
     */
    fun releaseNativeAds() {
        mReloadingAdapter.data.forEach { item ->
            if (item.dataType == -2 && item.nativeAd != null) {
                item.nativeAd!!.destroy()
            }
        }
    }

    /**
     * Title bar callback, registered in onCreate via setOnTitleBarListener; it simply closes the
     * page.
     */
    override fun IiIll111il(titleBar: TitleBar?) {
        finish()
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    /**
     * Inverts the base class's answer for this screen.
     */
    override fun isImmersiveDisabled(): Boolean {
        return !super.isImmersiveDisabled()
    }

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> {
        return mReloadingAdapter
    }

    /**
     * Expects a valid mSpecialId; onCreate calls it only after the -1 check passes.
     */
    fun initView() {
        presenter.loadSpecialInfo(mSpecialId)
        // Fires when the collapsing header's scrim appears or disappears, switching the title bar
        // between opaque and transparent.
        mBinding.collapsingToolbarLayout.setOnScrimsListener { layout, shown ->
            applyTitleBarStyle(shown)
        }

        // Two vertical columns whose items may differ in height.
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.layoutManager = mLayoutManager
        mBinding.recyclerView.adapter = mReloadingAdapter
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(this, me.charity.core.R.dimen.dp_11))

        mReloadingAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mReloadingAdapter.getItem(position)
            // -2 marks a native ad item
            if (item.dataType == -2) {
                return@setOnItemClickListener
            }
            // Only non-ad items reach here; a null reloadingBean ends in an error toast.
            startFacePreviewActivity(item.reloadingBean)
        }
    }

    /**
     * Paging results from the presenter are bound through the base class helper.
     */
    override fun onPagingLoaded(data: BasePagingBean<ReloadingMultitypeBean>?) {
        bindPagingData(data)
    }

    override fun onSpecialInfo(specialInfoBean: SpecialInfoBean) {
        mBinding.titleBar.setTitle(specialInfoBean.name)
        ImageLoader.load(mBinding.specialCover, specialInfoBean.cover)
    }

    /**
     * Each page change requests that page number for the same special.
     */
    override fun onPageChanged(page: Int) {
        presenter.loadPage(mSpecialId, page)
    }

    /**
     * With the scrim shown, the bar gets a dark background and a white title, and the status bar
     * is fitted against statusBarView. Otherwise both background and title go transparent and the
     * fit uses titleBar, so the cover shows through.
     */
    fun applyTitleBarStyle(scrimShow: Boolean) {
        if (scrimShow) {
            mBinding.titleBar.setBackgroundColor(mBinding.titleBar.getColor(R.color.c_181818))
            mBinding.titleBar.setTitleColor(mBinding.titleBar.getColor(R.color.white))
            ImmersionBar.with(this, false)
                .IIl11i1lIi1ll(mBinding.statusBarView)
                .lllIi1iII1l11ll(false)
                .Iil1l11lI1lIl1l1()
        } else {
            mBinding.titleBar.setBackgroundColor(mBinding.titleBar.getColor(R.color.transparent))
            mBinding.titleBar.setTitleColor(mBinding.titleBar.getColor(R.color.transparent))
            ImmersionBar.with(this, false)
                .IIl11i1lIi1ll(mBinding.titleBar)
                .lllIi1iII1l11ll(false)
                .Iil1l11lI1lIl1l1()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window, and it is set only
        // when both settings are off.
        if (!AppSettings.isScreenshotEnabled() && !AppSettings.isRecordEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.IlllIiii1iIlIlii(this, mBinding.titleBar)
        ImmersionBar.with(this, false).lllIi1iII1l11ll(false).Iil1l11lI1lIl1l1()

        // A missing id cannot load anything, so the page shows a "data error, try again later"
        // toast and closes before any views are wired.
        if (mSpecialId == -1L) {
            ToastUtils.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs after super so all native ads held by adapter items are released when the page is
        // destroyed.
        releaseNativeAds()
    }

    override fun onPause() {
        super.onPause()
        // Hides any loading indicator so it is not left showing while the page is in the
        // background.
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // Loading only when the list is empty keeps the data already shown when the user returns
        // from another page.
        if (mReloadingAdapter.data.isNullOrEmpty()) {
            showLoading(1)
            presenter.loadPage(mSpecialId, 1)
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A null bean skips the presenter and shows the same data-error toast used in onCreate.
        reloadingBean?.let {
            // 跳换脸预览页面
            presenter.selectFaceTemplate(mSpecialId, it.customBusinessId, it.weigh)
        } ?: ToastUtils.showToast("数据异常，请稍后再试")
    }

}
