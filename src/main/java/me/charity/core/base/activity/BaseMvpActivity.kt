package me.charity.core.base.activity

import app.annotation.Keep
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import toast.ToastUtils
import mvp.BaseMvpPresenter
import mvp.BasePresenter
import mvp.BaseView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.charity.core.base.mvp.BasePagingBean

/**
 * description ：Mvp方式Activity基类
 */

abstract class BaseMvpActivity<VB : ViewBinding , V : BaseView , P : BasePresenter<V>> : BaseBindingActivity<VB>() , BaseView {

    /**
     * Next page to request. Reset to 1 on refresh, incremented before each load-more, and stepped
     * back by one when a page comes back null.
     */
    var page: Int = 1

    @Keep
    lateinit var mPresenter: P
    // The injected presenter, also as the field `presenter` that the Java pages read; copied from
    // mPresenter (which the injectors set) when the page is created.
    lateinit var presenter: P

    // The page's own loading popup answers the presenters' showLoading(msg).
    override fun showLoading(text: String) = super<BaseBindingActivity>.showLoading(text)

    fun <T> updateAdapterData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        baseQuickAdapter.lll1lII1IIIi1lIi(list)
        mSmartRefreshLayout.finishRefresh()
    }

    /** updateAdapterData and bindRefreshCallback under the names the other version's pages call. */
    fun <T> setRefreshData(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, list: List<T>?) =
        updateAdapterData(layout, adapter, list)

    fun setRefreshListener(layout: SmartRefreshLayout, refresh: () -> Unit) {
        layout.setOnRefreshListener {
            page = 1
            refresh()
        }
    }

    /**
     * 下拉刷新绑定
     */
    fun bindRefreshCallback(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        // Resetting page before loading makes a later load-more count from 2, not from wherever
        // the last scroll stopped.
        mSmartRefreshLayout.setOnRefreshListener {
            page = 1
            mPagingCallback.loadPage(1)
        }
    }

    /**
     * 绑定刷新回调监听
     */
    fun bindPagingListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPagingCallback.loadPage(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so a failed page has to be stepped back in
                // handleEmptyPage or it would be skipped.
                page++
                mPagingCallback.loadPage(page)
            }
        })
    }

    /**
     * 绑定分页实体，并刷新列表
     */
    private fun <T> SmartRefreshLayout.bindPagingBean(
        adapter: BaseQuickAdapter<T, *>,
        pagingBean: BasePagingBean<T>?
    ) {
        if (pagingBean == null) return
        // Page 1 is a refresh and takes the whole list. Later pages only append, and an empty
        // later page adds nothing.
        if (page == 1) {
            adapter.lll1lII1IIIi1lIi(pagingBean.data)
            if (pagingBean.hasNextPage()) {
                this.finishRefresh()
            } else {
                this.finishRefreshWithNoMoreData()
            }
        } else {
            if (!pagingBean.data.isNullOrEmpty()) {
                adapter.IiI11iill1ili1(pagingBean.data!!)
            }
            if (pagingBean.hasNextPage()) {
                this.finishLoadMore()
            } else {
                this.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 绑定分页结果，包括正常与异常分页数据
     * @param mSmartRefreshLayout 刷新布局
     * @param baseQuickAdapter RecyclerView Adapter
     * @param pagingBean 分页实体
     */
    fun <T> applyPagingResult(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        pagingBean: BasePagingBean<T>?
    ) {
        // A null bean is treated as a failed request, not as an empty result.
        if (pagingBean == null) {
            // 异常分页处理
            mSmartRefreshLayout.handleEmptyPage(baseQuickAdapter)
        } else {
            // 正常分页处理
            mSmartRefreshLayout.bindPagingBean(baseQuickAdapter, pagingBean)
        }
    }

    /**
     * 处理个空分页
     */
    private fun <T> SmartRefreshLayout.handleEmptyPage(
        adapter: BaseQuickAdapter<T, *>
    ) {
        if (page == 1) {
            adapter.lll1lII1IIIi1lIi(null)
            this.finishRefresh()
        } else {
            this.finishLoadMore()
        }
        // Steps back so the next load-more retries the same page: page 3 fails, page becomes 2,
        // and the next load-more asks for 3 again. It never drops below 1.
        page = if (page > 1) page - 1 else 1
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


    interface PagingCallback {

        fun loadPage(page: Int)
    }


    /**
     * 进度显示
     */
    override fun showStatus(msg: String, success: Boolean) {
        showLoadingTitle(msg, success)
    }


    /**
     * mPresenter must be assigned before this point, otherwise the lateinit access throws. The
     * cast requires the subclass to implement V.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Hilt base injects mPresenter while super.onCreate runs.
        if (::mPresenter.isInitialized) presenter = mPresenter
        // 将当前页面绑定到presenter
        mPresenter.attachView(this as V)
    }

    // The other version's view members (view.BaseView2) for its pages on this base: the page itself as
    // activity, context and lifecycle, and its loading popup.
    fun getMyActivity(): Activity = this

    fun getMyContext(): Context = this

    fun bindLifecycleOwner(): LifecycleOwner = this

    override fun showLoading(loadingMsg: String, cancelable: Boolean) = showLoadingView(loadingMsg, cancelable)

    /** The page's presenter, as the other version's pages ask for it. */
    fun createPresenter(): P = mPresenter

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        mPresenter.detachView()
    }

    // The other version's page hooks: its plain success and failure messages. (Whether it takes
    // event-bus events is BaseBindingActivity's: a page that overrides either name is registered.)
    open fun showSuccess(message: String) = ToastUtils.showShort(message)

    open fun showFailed(message: String) = ToastUtils.showShort(message)

    override fun getContext(): Context = this

    override fun getLifecycleOwner(): LifecycleOwner = this
}
