package com.elvivan.implement_module_function.pack_mine.fragment

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.fragment.BaseMvpFragment
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter
import mvp.BaseView

/**
 * The collection lists of the "mine" screens: a paged grid in a refresh layout. The views are set up
 * once the view is ready, the first page is asked for on every visible resume (each page loads it
 * only while its list is empty), and the refresh animation stops when the page pauses.
 */
abstract class BaseCollectionListFragment<VB : ViewBinding, V : BaseView, P : BaseMvpPresenter<V>> :
    BaseMvpFragment<VB, V, P>() {

    fun getActivityLauncher(): CollectionLauncher = CollectionLauncher(fragmentHelper)

    fun activityLauncher(): CollectionLauncher = getActivityLauncher()

    fun getListPresenter(): P = presenter

    fun getPage(): Int = currentPage

    fun setPage(page: Int) {
        currentPage = page
    }

    @JvmName("resetCurrentPage")
    fun setCurrentPage(page: Int) {
        currentPage = page
    }

    open fun initViews() {}

    override fun initView() {}

    open fun loadFirstPageIfEmpty() {}

    open fun loadInitialData() {}

    open fun stopRefreshing() {}

    open fun onRefreshComplete() {}

    override fun onViewReady() {
        super.onViewReady()
        initViews()
    }

    override fun onResumeHook() {
        super.onResumeHook()
        loadFirstPageIfEmpty()
        loadInitialData()
    }

    override fun onPauseHook() {
        super.onPauseHook()
        stopRefreshing()
        onRefreshComplete()
    }

    /** Pull to refresh asks for page 1, loading more for the next page. */
    fun setupRefreshLayout(layout: SmartRefreshLayout, load: (page: Int) -> Unit) {
        setupPagingListener(layout, PagingCallback { load(it) })
    }

    fun SmartRefreshLayout.setupRefreshLoadMore(load: (page: Int) -> Unit) = setupRefreshLayout(this, load)

    fun SmartRefreshLayout.setRefreshListener(load: (page: Int) -> Unit) = setupRefreshLayout(this, load)

    /** Shows a loaded page (null: the page failed) in the adapter and ends the refresh. */
    fun <T> handleReloadingPage(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) =
        bindPagingData(layout, adapter, bean)

    fun <T> SmartRefreshLayout.renderPage(adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) =
        bindPagingData(this, adapter, bean)
}

/** The launcher of a collection page, under the property name the pages read. */
val BaseCollectionListFragment<*, *, *>.activityLauncher: CollectionLauncher
    get() = getActivityLauncher()
