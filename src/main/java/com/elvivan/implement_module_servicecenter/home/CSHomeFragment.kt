/*
 * Builds the service center home screen: a banner carousel above a grid of function entries, both
 * filled by CSHomePresenter through the CSHomeContract.View callbacks. initView shows a skeleton
 * placeholder and sets up the banner and grid; each resume asks the presenter for fresh data.
 * showBannerList and showFunctionList hide the skeleton, and they drop face entries when face
 * authorization is absent. The first function item's styleType picks both the layout manager and
 * each item's type. Banner and function taps run the same tracking-then-route path, and a route
 * waiting in RingStatusHelper is run once on view creation.
 */
package com.elvivan.implement_module_servicecenter.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import aop.OnClick
import auth.isFaceAuthorized

import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.cPngyl9E3ie9ElgHE9Ml
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentHomeBinding
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeBannerAdapter
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter
import com.elvivan.module.common.bean.AppVersionBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.module.auth.constant.AuthConstant
import com.lxj.xpopup.XPopup
import com.zhpan.bannerview.BannerViewPager

import contract.CSHomeContract

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.resource.getColor
import ext.getDimension
import ext.myContext

import presenter.CSHomePresenter

import ring.RingStatusHelper as PendingRoute

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen

@AndroidEntryPoint
@Route(path = "/servicecenter/home/HomeFragment")
class CSHomeFragment : Hilt_CSHomeFragment<CsFragmentHomeBinding, CSHomeContract.View, CSHomePresenter>(),
    CSHomeContract.View {

    /**
     * Supplied by Hilt field injection, so it can be used in initView and the view callbacks
     * without being built here.
     */
    @Inject
    lateinit var mCSHomeFunctionMultiItemAdapter: CSHomeFunctionMultiItemAdapter
    /**
     * Found in initView, so showBannerList must not run before initView.
     */
    private lateinit var mBannerViewPager: BannerViewPager<ReloadingBean>
    /**
     * Read on resume together with wasHidden; nothing shown here sets it to true.
     */
    private var pendingRefresh: Boolean = false
    private lateinit var mSkeleton: ViewSkeletonScreen
    private var wasHidden: Boolean = false
    /**
     * Holds isFaceAuthorized() as read once in initView; true keeps face entries, false removes
     * them from both banners and functions.
     */
    private var filterFaceFunctions: Boolean = true

    private var firstResume = true
    /**
     * Reused across showFunctionList calls: it is cleared and refilled, then handed to the
     * adapter.
     */
    private val functionList = mutableListOf<ReloadingBean>()

    fun onAfterLayout() {}

    fun onDestroyCleanup() {}

    // 页面隐藏后标记，下次显示时配合pendingRefresh判断
    override fun onPageHidden() {
        // Alone this does nothing; onResumeLoad acts only when pendingRefresh is also set.
        wasHidden = true
    }

    fun checkPendingTasks() {}

    fun onPendingRefresh() {}

    /**
     * Runs on every show, not only the first, so data is requested again each time the page comes
     * back.
     */
    override fun onResumeLoad() {
        firstResume = false
        // 每次页面显示时处理状态栏
        val bar = ImmersionBar.with(this, false)
        bar.ji9ga9M9kLvXlkYC9Ce0(true)
        bar.eH90lnLXEYvYPVyBiYec()

        // 每次显示都刷新数据
        mPresenter.refreshData()
        // The function list is requested only while the adapter has no items, so a filled grid is
        // not reloaded on later resumes.
        if (mCSHomeFunctionMultiItemAdapter.data.isEmpty()) {
            mPresenter.loadFunctionList()
        }

        // 检查待处理任务
        checkPendingTasks()

        // 如果有挂起的刷新请求，执行刷新
        if (pendingRefresh && wasHidden) {
            // Both flags are cleared before onPendingRefresh runs, so one hide-and-show cycle
            // triggers it at most once.
            pendingRefresh = false
            wasHidden = false
            onPendingRefresh()
        }
    }

    override fun initView() {
        // The placeholder stays until showBannerList or showFunctionList gets a non-empty list;
        // two empty results leave it showing.
        mSkeleton = Skeleton.bind(mBinding.root)
            .load(R.layout.cs_skeleton_fragment_home)
            .show()
        //这里根据功能权限，进行过滤，是不是没有面相版本的授权
        filterFaceFunctions = isFaceAuthorized()
        // The non-null assertion fails with an exception if the layout lacks banner_view_pager.
        mBannerViewPager = mBinding.root.findViewById<BannerViewPager<ReloadingBean>>(R.id.banner_view_pager)!!
        // The pager is bound to the fragment lifecycle here, and it is given its adapter, page
        // callback and click listener before the final call in the chain.
        mBannerViewPager.unQY9yevMPvknMcMgMQg(true)
            .yVVQ990EBe30nC9niCJM(true)
            .PggacHM3e3niBqgnIkuc(0)
            .iM9F3j03PJV9BLyc0MMa(0)
            .Ivin0X3Vljj9FkBMuPvi(true)
            .vl99IaHu9kBHayH0ukEa(4)
            .ncnkH0LikjBFEgQLqCBY(0)
            .nciIQMXQvnuvaJgQV9jL(getColor(R.color.white_80), getColor(R.color.white))
            .FiMiIe0H9FI30uPuu90E(
                getDimension(me.charity.core.R.dimen.dp_7), getDimension(me.charity.core.R.dimen.dp_7)
            )
            .BXMCV0lVXaJjBlXqH33H(getDimension(me.charity.core.R.dimen.dp_7))
            .XYqFvLcgQ0PHHILIlel0(getDimension(me.charity.core.R.dimen.dp_4))
            .jPuuXFvIqvlLgiB9CVVc(
                0, 0, getDimension(me.charity.core.R.dimen.dp_20), getDimension(me.charity.core.R.dimen.dp_9)
            )
            .jaYFnvFvcLIPYilvviMy(0)
            .EqLieB3JXIqkEVYVv3iE(0)
            .LjeFCeknEceBLLnvnaqQ(lifecycle)
            .setAdapter(CSHomeBannerAdapter())
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val bannerBean = mBannerViewPager.data[position]

                }

            }).setOnPageClickListener { _, position ->
                startBannerDetailsActivity(mBannerViewPager.data[position])
            }.Qy3Q3lQVvMleikeiJHIL()


        val rvFunction = mBinding.rvFunction
        // Type 1 falls to the else branch, a two-column grid used until showFunctionList applies
        // the server style.
        switchFunctionStyle(1)

        mCSHomeFunctionMultiItemAdapter.apply {
            // The position is looked up through getItem, so a tap routes exactly like a pending
            // route.
            setOnItemClickListener { _, _, position ->
                val functionBean: ReloadingBean = mCSHomeFunctionMultiItemAdapter.getItem(position)
                startFunctionActivity(functionBean)
            }
            rvFunction.adapter = this
        }
        //解析跳转
        checkPendingRoute()

    }

    /**
     * A route left in RingStatusHelper is opened once after the view is ready.
     */
    private fun checkPendingRoute() {
        val pendingRouteData = PendingRoute.routeBean ?: return
        val bean = pendingRouteData
        startFunctionActivity(bean)
        // Cleared after the launch, so a later initView does not open the same entry again.
        PendingRoute.routeBean = null
    }

    /**
     * 跳转到banner页面
     */
    fun jumpToBanner(bannerBean: ReloadingBean) {
        // Banners and function items both route through the bean itself, with this fragment's
        // context.
        bannerBean.jumpToAnyWhereWithRoute(myContext)
    }

    /**
     * banner单击
     * 跳转到banner详情
     */
    @OnClick
    fun startBannerDetailsActivity(bannerBean: ReloadingBean) {
        // 埋点
        cPngyl9E3ie9ElgHE9Ml(CustomTrackNode::class.java) {
            // A fresh map is built on each click, so only this banner's id is sent.
            val params = mutableMapOf<String, String>()
            params["home_banner_id"] = bannerBean.id.toString()
            paramsMap = params
        }
        MainActivityTrack.trackEvent("home_banner_click", true)
        //跳转到banner页面
        jumpToBanner(bannerBean)
    }

    /**
     * 功能item单击
     */
    @OnClick
    fun startFunctionActivity(item: ReloadingBean) {
        // 埋点
        cPngyl9E3ie9ElgHE9Ml(CustomTrackNode::class.java) {
            // Same tracking shape as a banner click, under the key home_function_id.
            val params = mutableMapOf<String, String>()
            params["home_function_id"] = item.id.toString()
            paramsMap = params
        }
        MainActivityTrack.trackEvent("home_function_click", true)
        //跳转到点击的功能
        jumpToBanner(item)
    }

    /**
     * 切换功能布局模式
     * @param type 2、3、4 对应不同的网格排列，其他为每行两个
     */
    fun switchFunctionStyle(type: Int) {
        val rvFunction = mBinding.rvFunction
        // The layout manager is replaced on each call, so the span rules always match the style
        // last passed in.
        rvFunction.layoutManager = when (type) {
            // Six spans: items 0 and 1 take 3 each (two per row), items 2 to 4 take 2 each (three
            // per row), and every later item fills a whole row.
            2 -> GridLayoutManager(requireContext(), 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0, 1 -> 3
                            2, 3, 4 -> 2
                            else -> 6
                        }
                    }
                }
            }

            // Two vertical columns of uneven height, with no per-position span rules.
            3 -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Four spans: items 0 to 3 sit four to a row, items 4 and 5 two to a row, and the rest
            // one per row.
            4 -> GridLayoutManager(requireContext(), 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0, 1, 2, 3 -> 1
                            4, 5 -> 2
                            else -> 4
                        }
                    }
                }
            }

            else -> {
                GridLayoutManager(requireContext(), 2)
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshHomeData() {
        // Sends the same request that onResumeLoad makes, for callers outside the resume path.
        mPresenter.refreshData()
    }

    override fun showBannerList(bannerBeanList: MutableList<ReloadingBean>) {
        // On an empty list the skeleton and the current banners stay as they are.
        if (bannerBeanList.isEmpty()) {
            return
        }
        // The filter below runs after the skeleton is hidden, so a list that is all face entries
        // still removes the placeholder.
        mSkeleton.hide()
        //banner过滤逻辑
        mBannerViewPager.jqCFIajCMuQjeYe3lcEy(if (filterFaceFunctions) bannerBeanList else bannerBeanList.filterNot { AuthConstant.isFace(it.functionId) })
    }

    override fun showFunctionList(list: MutableList<ReloadingBean>) {
        if (list.isEmpty()) return
        mSkeleton.hide()
        // The style comes from the first item before filtering, even if that item is then removed.
        val recommend = list.first()
        switchFunctionStyle(recommend.styleType)
        functionList.clear()
        // Example: with style 2 and seven items left after filtering, the types become 1, 1, 3, 3,
        // 3, 4, 4.
        functionList.addAll(if (filterFaceFunctions) list else list.filterNot { AuthConstant.isFace(it.functionId) })
        // 根据不同模式，修改不同的type,以及显示不同layout
        when (recommend.styleType) {
            // Staggered style: the first item gets type 2 and every other item gets type 4.
            3 -> {
                functionList.forEachIndexed { index, it ->
                    it.type = when (index) {
                        0 -> 2
                        else -> 4
                    }
                }
            }

            2 -> {
                functionList.forEachIndexed { index, it ->
                    it.type = when (index) {
                        // These indexes line up with the six-span lookup: items 0 and 1 are half
                        // width and items 2 to 4 are a third.
                        0, 1 -> 1
                        2 -> 3
                        3 -> 3
                        4 -> 3
                        else -> 4
                    }
                }
            }
            // Matches the four-span grid's first row: items 0 to 3 get type 4, and later items get
            // type 6.
            4 -> {
                functionList.forEachIndexed { index, it ->
                    it.type = when (index) {
                        0, 1, 2, 3 -> 4
                        else -> 6
                    }
                }
            }
            else -> {
                // Any other styleType, including 1, gives every item type 5 in the two-column
                // grid.
                functionList.forEach {
                    it.type = 5
                }
            }
        }
        // When isFaceAuthorized() is true the whole list is shown; otherwise items whose
        // functionId AuthConstant.isFace accepts are dropped. Filtering happened before types
        // were set above, so indexes match adapter positions.
        mCSHomeFunctionMultiItemAdapter.setList(functionList)
    }

    override fun showUpdateDialog(appVersionBean: AppVersionBean) {
        // The dialog opens only when isNewVersion is false.
        if (appVersionBean.isNewVersion) return
        // Back presses and outside taps cannot close the popup, so it is closed only from inside
        // AppUpdateXPopup.
        XPopup.Builder(requireActivity()).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).hasShadowBg(true)
            .asCustom(AppUpdateXPopup(requireActivity()).also {
                it.setUpdateInfo(appVersionBean)
            }).show()
    }

}
