/*
 * Shows one special's items in a two-column paged list under a collapsing cover header, with ad
 * slots filled by native feed ads. onCreate takes the special's id, name and cover from whichever
 * routed bean is present, and closes the page when no id is found. onResume requests page 1 while
 * the adapter is empty, and loadPage requests later pages; the presenter's results arrive in
 * onPageLoaded. Each delivered page starts an ad request for every ad slot that still has no ad.
 * Loaded ads are stored on their slot items and destroyed in onDestroy.
 */
package com.elvivan.implement_module_servicecenter.tab.activity

import ad.NativeAd
import adconfig.AdConfigManager
import aop.SingleClick as ClickAspect
import config.ConfigFlags
import contract.ReloadingSpecialContract
import ext.getColorCompat
import ext.getDimensionPx
import ext.loadImage
import factory.AdFactory
import javax.inject.Inject
import listener.AdLoadListener
import dagger.hilt.android.AndroidEntryPoint
import presenter.ReloadingSpecialPresenter
import request.AdRequest
import request.AdSize
import request.AdType
import toast.ToastUtil

import android.os.Bundle
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.implement_module_servicecenter.bean.CSReloadingMultitypeBean
import com.elvivan.implement_module_servicecenter.databinding.CsActivityReloadingSpecialDetailsBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/servicecenter/tab/ReloadingSpecialDetailsActivity")
@AndroidEntryPoint
class CSReloadingSpecialDetailsActivity :
    Hilt_CSReloadingSpecialDetailsActivity<CsActivityReloadingSpecialDetailsBinding,
            ReloadingSpecialContract.View, ReloadingSpecialPresenter, CSReloadingMultitypeBean>(),
    ReloadingSpecialContract.View {

    /**
     * The generated injector fills this from the "data" extra. If neither bean yields an id,
     * onCreate closes the page.
     */
    @Autowired(name = "data")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    @Autowired(name = "sp_data")
    @JvmField
    var mReloadingSpecialBean: SenceCategroyBean? = null

    /**
     * These are resolved in onCreate. specialId is sent with every page request and copied into
     * each bean opened from the list.
     */
    var specialId: String? = null
    var specialName: String? = null
    var coverImage: String? = null

    @Inject
    lateinit var mCSReloadingAdapter: CSReloadingAdapter

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun isCreateBaseTitleBar() = !super.isCreateBaseTitleBar()

    override val listAdapter: BaseQuickAdapter<CSReloadingMultitypeBean, *>
        get() = mCSReloadingAdapter

    override val refreshLayout: SmartRefreshLayout
        get() = mBinding.smartRefreshLayout

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE keeps this window out of screenshots and screen recordings. It is skipped
        // when config allows screenshots or the build is a debug one.
        if (!ConfigFlags.isScreenshotAllowed() && !ConfigFlags.isDebugBuild()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.P0uIJFX9CPvlPIPlkjyg(this, mBinding.titleBar)
        ImmersionBar.VcyQJF3LEvQei3XkqyFa(this, false)
            .ji9ga9M9kLvXlkYC9Ce0(false)
            .eH90lnLXEYvYPVyBiYec()

        // 从 mReloadingBean 或 mReloadingSpecialBean 获取数据
        mReloadingBean?.let {
            specialId = it.routeParamId
            specialName = it.name
            coverImage = it.showImage
        }

        // This runs after the mReloadingBean block, so when both beans are present these values
        // win. For example, id 42 gives specialId "42".
        mReloadingSpecialBean?.let {
            specialId = it.id.toString()
            specialName = it.name
            coverImage = it.thumbnail
        }

        // 如果没有 specialId，提示并关闭页面
        if (specialId.isNullOrEmpty()) {
            ToastUtil.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        mBinding.titleBar.setOnTitleBarListener(this@CSReloadingSpecialDetailsActivity)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // A page is requested only while the list is empty, so coming back to the activity keeps
        // the pages already shown. The inherited pageNum is reset to 1 to match this request.
        if (mCSReloadingAdapter.data.isEmpty()) {
            pageNum = 1
            presenter.loadSpecialPage(specialId, 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hiding the loading indicator here means it does not stay visible while the activity is
        // paused.
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the native ads that are still held by ad-slot items.
        destroyAdViews()
    }

    override fun loadPage(pageNum: Int) {
        // Later pages use the same specialId as the first request.
        presenter.loadSpecialPage(specialId, pageNum)
    }

    override fun onPageLoaded(data: BasePagingBean<CSReloadingMultitypeBean>?) {
        handlePagingData(data)
        // post defers the ad-slot scan to a later main-thread pass, after handlePagingData has
        // returned.
        mBinding.recyclerView.post {
            // dataType 为 -2 的条目是广告位
            mCSReloadingAdapter.data.forEachIndexed { index, item ->
                if (item.dataType == -2 && item.gmNativeAd == null) {
                    // Items with dataType -2 are ad slots. Each one without a loaded ad gets an ad
                    // request at its current index.
                    loadAdAt(index)
                }
            }
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    fun initView() {
        mBinding.titleBar.setTitle(specialName ?: "")
        mBinding.specialCover.loadImage(coverImage)

        mBinding.collapsingToolbarLayout.setOnScrimsListener { _, shown ->
            onScrimsStateChange(shown)
        }

        mBinding.recyclerView.apply {
            // Two vertical columns in which cells may differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mCSReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(this@CSReloadingSpecialDetailsActivity, R.dimen.dp_11))
        }

        mCSReloadingAdapter.setOnItemClickListener { _, _, position ->
            val item = mCSReloadingAdapter.getItem(position)
            // Taps on ad slots are ignored. Any other tap opens that item's ReloadingBean.
            if (item.dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(item.reloadingBean)
        }
    }

    /**
     * With shown true, the collapsing header's scrim is visible, so the title bar gets a dark
     * background and a white title. Otherwise both are transparent so the cover shows through. The
     * ImmersionBar chain gets statusBarView or titleBar to match.
     */
    fun onScrimsStateChange(shown: Boolean) {
        if (shown) {
            mBinding.titleBar.apply {
                setBackgroundColor(getColorCompat(com.elvivan.implement_module_servicecenter.R.color.c_181818))
                setTitleColor(getColorCompat(com.elvivan.implement_module_servicecenter.R.color.white))
            }
            ImmersionBar.VcyQJF3LEvQei3XkqyFa(this, false)
                .iy9PgBVFYQPcViJyjuJH(mBinding.statusBarView)
                .ji9ga9M9kLvXlkYC9Ce0(false)
                .eH90lnLXEYvYPVyBiYec()
        } else {
            mBinding.titleBar.apply {
                setBackgroundColor(getColorCompat(com.elvivan.implement_module_servicecenter.R.color.transparent))
                setTitleColor(getColorCompat(com.elvivan.implement_module_servicecenter.R.color.transparent))
            }
            ImmersionBar.VcyQJF3LEvQei3XkqyFa(this, false)
                .iy9PgBVFYQPcViJyjuJH(mBinding.titleBar)
                .ji9ga9M9kLvXlkYC9Ce0(false)
                .eH90lnLXEYvYPVyBiYec()
        }
    }

    fun destroyAdViews() {
        // Only ad-slot items are checked. Slots whose ad never loaded hold null, and the safe call
        // skips them.
        mCSReloadingAdapter.data.forEach { item ->
            if (item.dataType == -2) {
                item.gmNativeAd?.destroy()
            }
        }
    }

    @ClickAspect
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // The bean is the list item's own object, so these fields stay set on it after navigation.
        reloadingBean.pageFrom = 2
        reloadingBean.specialId = specialId
        reloadingBean.jumpToAnyWhereWithRoute(this)
    }

    fun loadAdAt(position: Int) {
        // The config is looked up on each call. When it is missing, the request still goes out,
        // with an empty id.
        val senceConfig = AdConfigManager.getAdConfig("gromoreVerFeed", "collectionList")
        // The slot object is captured now because the list may be reloaded before the ad arrives,
        // and this position could then point to a different item.
        val slot = mCSReloadingAdapter.getItem(position)
        (AdFactory.create(
            this, AdRequest(
                AdType.Feed,
                AdSize(getDimensionPx(R.dimen.dp_170), 0)
            )
        ) as NativeAd).apply {
            setAdListener(object : AdLoadListener {
                override fun onAdLoaded(ad: NativeAd?) {
                    // The item is the one captured when the request was made. The loaded ad is
                    // stored on that item and only its current row is redrawn.
                    val index = mCSReloadingAdapter.data.indexOfFirst { it === slot }
                    // A negative index means the slot has left the list, for example after a
                    // refresh replaced the data, so the ad is destroyed instead of stored.
                    if (index < 0) {
                        ad?.destroy()
                        return
                    }
                    slot.gmNativeAd = ad
                    mCSReloadingAdapter.notifyItemChanged(index)
                }

                // Show, click, close and failure are not handled here. A slot whose request failed
                // keeps a null ad and gets a new request after the next page load.
                override fun onAdShow() {}
                override fun onAdClicked() {}
                override fun onAdClosed() {}
                override fun onAdFailed(code: Int, errorMsg: String) {}
            })
        }.loadAd(senceConfig?.spaceId ?: "")
    }
}
