package me.charity.core.base.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * A page of one paged list (the other version's lists): pull to refresh asks for page 1, scrolling
 * to the end for the next; each answer goes through handlePagingData. lazyInit runs once, when the
 * page is first shown; onFragmentVisible each time it is shown.
 */
abstract class BaseListMvpFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>, T> : BaseMvpFragment<VB, V, P>() {

    abstract fun getListAdapter(): BaseQuickAdapter<T, *>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getSmartRefreshLayout(): SmartRefreshLayout

    abstract fun loadPage(i: Int)

    open fun lazyInit() {
        setupPagingListener(getSmartRefreshLayout(), PagingCallback { loadPage(it) })
    }

    open fun onFragmentVisible() {}

    fun handlePagingData(bean: BasePagingBean<T>?) = bindPagingData(getSmartRefreshLayout(), getListAdapter(), bean)

    override fun onFirstResume() {
        super.onFirstResume()
        lazyInit()
    }

    override fun onResumeHook() {
        super.onResumeHook()
        onFragmentVisible()
    }
}
