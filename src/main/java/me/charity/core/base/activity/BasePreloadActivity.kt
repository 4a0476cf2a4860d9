/*
 * Base for list pages that load data page by page and fetch the next page before the user reaches
 * the end. Pull-to-refresh, pull-up load-more and a scroll listener all go through requestPage,
 * which moves currentPage and calls loadPage. The presenter's answer comes back through
 * bindPagingData and handleResult, which either fill the adapter and end the refresh layout's
 * animation, or roll the page back when the result is null. currentPage and loadedPage together
 * guard against a second request while one is pending, and noMoreData stops scroll preloading
 * after the last page.
 */
package me.charity.core.base.activity

import app.annotation.Keep
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import toast.ToastUtils
import mvp.BaseMvpPresenter
import mvp.BaseView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.charity.core.base.mvp.BasePagingBean

/**
 * description ：Preload方式Activity基类
 */

abstract class BasePreloadActivity<VB : ViewBinding, V : BaseView, P : BaseMvpPresenter<V>, T> : BaseBindingActivity<VB>(), BaseView {

    /**
     * Setting a page also sets loadedPage one below it, which marks no request as pending;
     * requestPage overwrites loadedPage afterwards to raise the guard.
     */
    var currentPage = 1
        set(value) {
            field = value
            loadedPage = value - 1
        }

    /**
     * Equals currentPage only while a request is outstanding, and requestPage refuses to start
     * another in that state.
     */
    private var loadedPage = 0

    /**
     * Last position seen by the scroll listener, kept so repeated onScrolled calls at the same
     * item don't each request a page.
     */
    private var lastVisiblePosition = 0

    /**
     * Set when a result has no next page and cleared by a result with more pages or by a rollback;
     * while set, the scroll listener requests nothing.
     */
    private var noMoreData = false

    /**
     * Preload threshold: the scroll listener asks for the next page once fewer than this many
     * items lie beyond the last visible one.
     */
    open val pageSize: Int
        get() = 10

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    abstract fun getRecyclerView(): RecyclerView

    // A page gives its refresh layout and page loader under either name.
    open fun getRefreshLayout(): SmartRefreshLayout = getSmartRefreshLayout()

    /**
     * Throws by default, so a subclass must override this or getRefreshLayout, because
     * bindListeners calls it during onCreate.
     */
    open fun getSmartRefreshLayout(): SmartRefreshLayout =
        throw UnsupportedOperationException("the page gives no refresh layout")

    /**
     * Both hooks do nothing by default, so a subclass overrides one to start the actual request.
     */
    open fun loadPage(page: Int) = onPageChanged(page)

    /** Asks the presenter for [page]; its result comes back through bindPagingData. */
    open fun onPageChanged(page: Int) {}

    /** A loaded page (null: the request failed, and the page is asked for again later). */
    fun bindPagingData(pagingBean: BasePagingBean<T>?) = handleResult(pagingBean)

    /** The loading dialog without a title; style names the caller's kind of wait. */
    fun showLoading(@Suppress("UNUSED_PARAMETER") style: Int) = showLoadingView(null)

    /**
     * 创建Presenter为空
     */
    @Keep
    lateinit var mPresenter: P
    // The injected presenter, also as the field `presenter` that the Java pages read; copied from
    // mPresenter (which the injectors set) when the page is created.
    lateinit var presenter: P

    // The page's own loading popup answers the presenters' showLoading(msg).
    override fun showLoading(text: String) = super<BaseBindingActivity>.showLoading(text)

    private fun bindListeners() {
        with(getRefreshLayout()) {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestPage(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    requestPage(false)
                }
            })
        }
        getRecyclerView().let {
            it.addOnScrollListener(preloadScrollListener)
        }
    }

    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    // Returns early when the last visible item has not changed, so small scrolls
                    // within one item don't request again.
                    if (lastVisiblePosition == layoutManager.findLastVisibleItemPosition()) {
                        return
                    }
                    if (noMoreData) {
                        return
                    }
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // With 20 items, pageSize 10 and last visible position 11, 20 - 11 = 9 is
                    // below 10, so the next page is requested.
                    if (getAdapter().itemCount - lastVisiblePosition < pageSize) {
                        requestPage(false)
                    }
                }
                is GridLayoutManager -> {

                    if (lastVisiblePosition == layoutManager.findLastVisibleItemPosition()) {
                        return
                    }

                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                    if (getAdapter().itemCount - lastVisiblePosition < pageSize) {
                        if (noMoreData) {
                            return
                        }
                        requestPage(false)
                    }
                }
                is StaggeredGridLayoutManager -> {
                    // A staggered grid reports one last position per span; the largest one stands
                    // for the list, and an empty array stops the check.
                    val last = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    val max = last.maxOrNull() ?: return
                    if (lastVisiblePosition == max) {
                        return
                    }
                    if (noMoreData) {
                        return
                    }
                    lastVisiblePosition = max
                    if (getAdapter().itemCount - lastVisiblePosition < pageSize) {
                        requestPage(false)
                    }
                }
            }
        }
    }

    /**
     * 绑定分页实体，并刷新列表
     */
    fun applyPagingBean(pagingBean: BasePagingBean<T>?) {
        // Clears the pending-request guard first, even for a null bean, so the next request can
        // run: currentPage 3 leaves loadedPage 2.
        loadedPage = currentPage - 1
        if (pagingBean == null) return
        // Page 1 replaces the adapter's data; later pages append and skip a null or empty list.
        if (currentPage == 1) {
            getAdapter().lll1lII1IIIi1lIi(pagingBean.data)
            if (pagingBean.hasNextPage()) {
                noMoreData = false
                getRefreshLayout().finishRefresh()
            } else {
                noMoreData = true
                getRefreshLayout().finishRefreshWithNoMoreData()
            }
        } else {
            if (!pagingBean.data.isNullOrEmpty()) {
                getAdapter().IiI11iill1ili1(pagingBean.data!!)
            }
            if (pagingBean.hasNextPage()) {
                noMoreData = false
                getRefreshLayout().finishLoadMore()
            } else {
                noMoreData = true
                getRefreshLayout().finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 请求某页数据
     */
    private fun requestPage(isRefresh: Boolean) {
        LogUtils.d(currentPage, loadedPage)
        // A request is pending: after load-more to page 3, currentPage and loadedPage are both 3
        // until a result or a rollback lowers loadedPage to 2. A refresh in this state is ignored
        // too.
        if (currentPage == loadedPage) return
        if (isRefresh) {
            // Assigning currentPage drops loadedPage to one below through the setter, so
            // loadedPage is set afterwards to raise the guard; load-more does the same.
            currentPage = 1
            loadedPage = currentPage
        } else {
            currentPage += 1
            loadedPage = currentPage
        }
        loadPage(currentPage)
    }

    fun handleResult(pagingBean: BasePagingBean<T>?) {
        if (pagingBean == null) {
            rollbackPage()
        } else {
            applyPagingBean(pagingBean)
        }
    }

    private fun rollbackPage() {
        noMoreData = false
        // Steps back to the page before the failed one, never below 1, so the failed page is asked
        // for again: currentPage 3 becomes 2 with loadedPage 1, and the next load-more asks for 3.
        currentPage = if (currentPage > 1) currentPage - 1 else 1
        loadedPage = currentPage - 1
        // Ends whichever refresh or load-more animation the failed request left running.
        getRefreshLayout().closeHeaderOrFooter()
    }

    /**
     * 显示错误
     */
    override fun showErrorMessage(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * 简单的信息提示
     */
    override fun showToast(message: String) = ToastUtils.showShort(message)

    /**
     * 包含标题的信息提示
     */
    override fun showMessage(message: String) = ToastUtils.showShort(message)

    override fun retry() {
        dismissLoadingView()
    }

    override fun hideLoading() = dismissLoadingView()


    /**
     * 进度显示
     */
    override fun showStatus(msg: String, success: Boolean) {
        showLoadingTitle(msg, success)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Hilt base injects mPresenter while super.onCreate runs.
        if (::mPresenter.isInitialized) presenter = mPresenter
        // 将当前页面绑定到presenter
        mPresenter.attachView(this as V)
        // Listeners are bound only after the presenter has the view, so no refresh or scroll can
        // reach loadPage before that.
        bindListeners()
    }

    override fun onPause() {
        super.onPause()
        // Ends any open refresh or load-more animation when the page leaves the foreground.
        getRefreshLayout().closeHeaderOrFooter()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        // Removes the scroll listener so it no longer calls requestPage once the page is
        // destroyed.
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun getContext(): Context = this

    override fun getLifecycleOwner(): LifecycleOwner = this
}
