package me.charity.core.base.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean
import mvp.BasePresenter
import mvp.BaseView

/**
 * A page of one paged list (the other version's lists): pull to refresh asks for page 1, scrolling
 * to the end for the next (loadPage); each answer goes through handlePagingData.
 */
abstract class BaseListMvpActivity<VB : ViewBinding, V : BaseView, P : BasePresenter<V>, T> : BaseMvpActivity<VB, V, P>() {

    abstract val listAdapter: BaseQuickAdapter<T, *>

    abstract val refreshLayout: SmartRefreshLayout

    abstract val recyclerView: RecyclerView

    abstract fun loadPage(pageNum: Int)

    /** The page last asked for. */
    var pageNum: Int
        get() = page
        set(value) {
            page = value
        }

    fun handlePagingData(bean: BasePagingBean<T>?) = applyPagingResult(refreshLayout, listAdapter, bean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindPagingListener(refreshLayout, object : PagingCallback {
            override fun loadPage(page: Int) = this@BaseListMvpActivity.loadPage(page)
        })
    }
}
