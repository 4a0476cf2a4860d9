package com.elvivan.implement_module_function.pack_mine.fragment

import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter
import mvp.BaseView

/**
 * A preloading list page of the "mine" screens: the views are set up once the view is ready, the
 * first page is asked for on every visible resume (the page loads it only while its list is empty),
 * and each further page goes to [requestPage].
 */
abstract class BaseReloadingPagingFragment<VB : ViewBinding, V : BaseView, P : BaseMvpPresenter<V>, T> :
    BasePreloadFragment<VB, V, P, T>() {

    abstract val smartRefreshLayout: SmartRefreshLayout

    override val refreshLayout: SmartRefreshLayout
        get() = smartRefreshLayout

    fun getPagingPresenter(): P = presenter

    fun setPageNum(pageNum: Int) {
        page = pageNum
    }

    override fun initView() {}

    open fun loadInitialData() {}

    open fun requestPage(page: Int) {}

    override fun loadPage(page: Int) = requestPage(page)

    fun handlePagingData(bean: BasePagingBean<T>?) = onPageLoaded(bean)


    override fun onResumeHook() {
        super.onResumeHook()
        loadInitialData()
    }
}
