/*
 * Runs a paged list that fetches the next page before the user reaches the end. Pull-to-refresh,
 * load-more and the scroll listener all go through requestPage, which moves page forward and calls
 * loadPage. The presenter's answer comes back through handlePage, which passes it to handleResult
 * on success or to rollbackPage on null. While page equals loadedPage a request is in flight and
 * further requests are dropped. The presenter is attached in onViewCreated and detached in
 * onDestroyView.
 */
package me.charity.core.base.fragment

import app.annotation.Keep
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.support.i1I1lIIIlliili1_2
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter
import mvp.BaseView
import toast.ToastUtils2

/**
 * T is the item type shared by the adapter and the BasePagingBean pages; BaseView is met by
 * forwarding loading calls to showLoadingView and warnings or errors to toasts.
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : BaseView, P : BaseMvpPresenter<V>, T> : BaseBindingFragment<VB>(),
    BaseView {

    @Keep
    lateinit var mPresenter: P
    // The injected presenter, also as the field `presenter` that the Java pages read; copied from
    // mPresenter (which the injectors set) when the page is created.
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        // The copy happens only when an injector set mPresenter, since reading an unset lateinit
        // throws.
        if (::mPresenter.isInitialized) presenter = mPresenter
        super.onCreate(savedInstanceState)
    }
    private var loadedPage = 0
    /**
     * The setter keeps loadedPage one below page, which clears the in-flight lock; setting page =
     * 3 leaves loadedPage at 2.
     */
    var page: Int = 1
        set(value) {
            field = value
            loadedPage = value - 1
        }
    /**
     * handleResult sets this from hasNextPage; it stops scroll preloading, and rollbackPage clears
     * it.
     */
    private var noMoreData: Boolean = false
    open val preloadThreshold: Int
        get() = 10
    /**
     * The listener acts only when the last visible position changes, so scrolling within the same
     * last item asks for nothing.
     */
    private var lastVisiblePosition: Int = 0

    // A page gives its list views either as these properties or through the provide* functions.
    open val refreshLayout: SmartRefreshLayout
        get() = provideSmartRefreshLayout()

    open val recyclerView: RecyclerView
        get() = provideRecyclerView()

    open val adapter: BaseQuickAdapter<T, *>
        get() = provideAdapter()

    open fun provideSmartRefreshLayout(): SmartRefreshLayout =
        throw UnsupportedOperationException("the page gives no refresh layout")

    open fun provideRecyclerView(): RecyclerView =
        throw UnsupportedOperationException("the page gives no list")

    open fun provideAdapter(): BaseQuickAdapter<T, *> =
        throw UnsupportedOperationException("the page gives no adapter")

    // Requests the next page once the last visible item gets within preloadThreshold of the end.
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                if (lastVisiblePosition == layoutManager.findLastVisibleItemPosition()
                    || noMoreData
                ) return
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // With 40 items and the last visible at 32, 40 - 32 = 8 is below the threshold of
                // 10, so the next page is requested.
                if (adapter.itemCount - lastVisiblePosition < preloadThreshold) {
                    requestPage(false)
                }
            } else if (layoutManager is GridLayoutManager) {
                if (lastVisiblePosition == layoutManager.findLastVisibleItemPosition())
                    return
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                if (adapter.itemCount - lastVisiblePosition < preloadThreshold && !noMoreData) {
                    requestPage(false)
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // The per-span positions go through i1I1lIIIlliili1_2.Ii11lIIIIIIii11; a null
                // result ends the callback.
                val findMaxPosition =
                    i1I1lIIIlliili1_2.Ii11lIIIIIIii11(layoutManager.findLastCompletelyVisibleItemPositions(null)) ?: return
                if (lastVisiblePosition == findMaxPosition || noMoreData) return
                lastVisiblePosition = findMaxPosition
                if (adapter.itemCount - lastVisiblePosition < preloadThreshold) {
                    requestPage(false)
                }
            }
        }
    }

    /**
     * requestPage calls this, and it defaults to loadMore, so a page may override either one.
     */
    open fun loadPage(page: Int) = loadMore(page)

    /** Asks the presenter for [currentPage]; the result comes back through handlePage. */
    open fun loadMore(currentPage: Int) {}

    /** Loads the first page when the list is still empty; runs on every visible resume. */
    open fun loadIfEmpty() {}

    override fun onResumeHook() {
        super.onResumeHook()
        loadIfEmpty()
    }

    /**
     * A null pagingBean means the load failed.
     */
    fun handlePage(pagingBean: BasePagingBean<T>?) = onPageLoaded(pagingBean)

    /** The loading dialog; style names the caller's kind of wait. */
    fun showLoading(@Suppress("UNUSED_PARAMETER") style: Int) = showLoading()

    fun onPageLoaded(pagingBean: BasePagingBean<T>?) {
        if (pagingBean == null) {
            rollbackPage()
        } else {
            handleResult(pagingBean)
        }
    }

    override fun onFirstResume() {
        // The listeners are set on first resume, so they are added only once for the page.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPage(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(true)
            }
        })
        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with attachView in onViewCreated.
        mPresenter.detachView()
        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    override fun showLoading() {
        showLoadingView()
    }

    override fun showLoadingWithFlag(loadingMsg: String, cancelable: Boolean) {
        showLoadingView(loadingMsg, cancelable)
    }

    override fun showLoadingDialog(message: String) {
        showLoadingView(message)
    }

    override fun onPauseHook() {
        super.onPauseHook()
        // Any refresh or load-more animation left open when the page pauses is closed.
        refreshLayout.closeHeaderOrFooter()
    }

    override fun showWarn(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun showError(message: String) {
        ToastUtils2.showToast(message)
    }

    private fun handleResult(pagingBean: BasePagingBean<T>) {
        // This releases the lock so the next request can go out.
        loadedPage = page - 1
        // Page 1 is a refresh or first load, so its data goes to adapter.lll1lII1IIIi1lIi. Later
        // pages are given to IiI11iill1ili1, and only when they are non-empty.
        if (page == 1) {
            adapter.lll1lII1IIIi1lIi(pagingBean.data)
            if (pagingBean.hasNextPage()) {
                noMoreData = false
                refreshLayout.finishRefresh()
            } else {
                noMoreData = true
                refreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            if (!pagingBean.data.isNullOrEmpty()) {
                adapter.IiI11iill1ili1(pagingBean.data!!)
            }
            if (pagingBean.hasNextPage()) {
                noMoreData = false
                refreshLayout.finishLoadMore()
            } else {
                noMoreData = true
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun requestPage(refresh: Boolean) {
        // A pending load-more request leaves loadedPage equal to page.
        if (page == loadedPage) return
        if (refresh) {
            // The setter sets loadedPage to 0, and the next line overrides that to lock.
            page = 1
            loadedPage = page
        } else {
            // The setter makes loadedPage page - 1, then it is raised to page to lock.
            page++
            loadedPage = page
        }
        loadPage(page)
    }

    private fun rollbackPage() {
        noMoreData = false
        // If page 3 fails, page becomes 2 and loadedPage 1, so the next load-more asks for page 3
        // again; page 1 stays at 1.
        page = page.takeIf { it > 1 }?.minus(1) ?: 1
        loadedPage = page - 1
        refreshLayout.closeHeaderOrFooter()
    }

    override fun getViewContext(): Context = requireContext()

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can attach itself as V only once its view exists.
        mPresenter.attachView(this as V)
    }

    /**
     * The cast selects the nullable-String overload instead of calling this method again.
     */
    override fun showLoading(loadingMsg: String, cancelable: Boolean) = showLoading(loadingMsg as String?, cancelable)

    override fun showLoadingMessage(message: String) = showLoadingMessage(message as String?)
}
