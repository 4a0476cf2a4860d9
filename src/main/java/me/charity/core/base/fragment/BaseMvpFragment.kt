/*
 * Adds an MVP presenter and list paging to the binding fragment. The presenter is attached with
 * this fragment as its view in onViewCreated and detached in onDestroyView. The BaseView callbacks
 * map to toasts and to the inherited loading helpers. One page counter is shared by the refresh
 * listeners and the bind methods: the listeners set or advance it and ask PagingCallback for that
 * page. bindPagingData then fills the adapter and ends the refresh or load-more.
 */
package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.annotation.Keep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import me.charity.core.base.mvp.BasePagingBean
import mvp.BaseMvpPresenter
import mvp.BaseView
import mvp.BasePresenter
import toast.ToastUtils2

/**
 * MVP base fragment that automatically attaches/detaches presenters and bridges lifecycle hooks.
 */
abstract class BaseMvpFragment<VB : ViewBinding, V : BaseView, P : BasePresenter<V>> :
    BaseBindingFragment<VB>(), BaseView {

    /**
     * Must be set before onCreate for presenter to receive a copy. onViewCreated and onDestroyView
     * read it and throw if it is still unset.
     */
    @Keep
    lateinit var mPresenter: P
    // The injected presenter, also as the field `presenter` that the Java pages read; copied from
    // mPresenter (which the injectors set) when the page is created.
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        // The copy happens before super.onCreate, so presenter is usable through the rest of the
        // lifecycle. If mPresenter is unset, presenter stays unset too.
        if (::mPresenter.isInitialized) presenter = mPresenter
        super.onCreate(savedInstanceState)
    }

    /**
     * 当前页码索引
     */
    private var pageIndex = 1

    /**
     * 获取当前页码
     */
    var currentPage: Int
        get() = pageIndex
        set(value) {
            pageIndex = value
        }

    fun setupRefreshListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        // Only pull-to-refresh is wired here, and it always restarts from page 1.
        mSmartRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            mPagingCallback.loadPage(pageIndex)
        }
    }

    fun setupPagingListener(
        mSmartRefreshLayout: SmartRefreshLayout,
        mPagingCallback: PagingCallback
    ) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(mRefreshLayout: RefreshLayout) {
                    pageIndex = 1
                    mPagingCallback.loadPage(pageIndex)
                }

                override fun onLoadMore(mRefreshLayout: RefreshLayout) {
                    // The counter is advanced before the request. If that page comes back null,
                    // handleEmptyPagingData steps it back, so the next load-more asks for the same
                    // page.
                    pageIndex++
                    mPagingCallback.loadPage(pageIndex)
                }
            }
        )
    }

    /**
     * 统一处理空数据逻辑
     */
    private fun <T> handleEmptyPagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>
    ) {
        // Example: load-more has raised the counter to 3 and the result is null, so load-more
        // finishes and the counter drops to 2. On page 1 the adapter gets lll1lII1IIIi1lIi(null)
        // and the counter stays at 1.
        if (pageIndex == 1) {
            baseQuickAdapter.lll1lII1IIIi1lIi(null)
            mSmartRefreshLayout.finishRefresh()
        } else {
            mSmartRefreshLayout.finishLoadMore()
        }
        if (pageIndex > 1) {
            pageIndex--
        } else {
            pageIndex = 1
        }
    }

    /**
     * 统一处理有数据逻辑
     */
    private fun <T> handlePagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        basePagingBean: BasePagingBean<T>
    ) {
        // Page 1 passes its data to lll1lII1IIIi1lIi, and later pages pass only non-empty data to
        // IiI11iill1ili1. Either way, hasNextPage decides whether the layout is told there is no
        // more data.
        if (pageIndex == 1) {
            baseQuickAdapter.lll1lII1IIIi1lIi(basePagingBean.data)
            if (basePagingBean.hasNextPage()) {
                mSmartRefreshLayout.finishRefresh()
            } else {
                mSmartRefreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            if (basePagingBean.data?.isNotEmpty() == true) {
                baseQuickAdapter.IiI11iill1ili1(basePagingBean.data!!)
            }
            if (basePagingBean.hasNextPage()) {
                mSmartRefreshLayout.finishLoadMore()
            } else {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun <T> bindPagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        basePagingBean: BasePagingBean<T>?
    ) {
        if (basePagingBean == null) {
            handleEmptyPagingData(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            handlePagingData(mSmartRefreshLayout, baseQuickAdapter, basePagingBean)
        }
    }

    fun <T> setAdapterData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        pageList: List<T>?
    ) {
        // Unlike bindPagingData, this ignores the page counter and always finishes as a refresh.
        baseQuickAdapter.lll1lII1IIIi1lIi(pageList)
        mSmartRefreshLayout.finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached after super, so onFragmentDestroyView still sees an attached presenter.
        mPresenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses must implement V for this cast to hold. super runs first, so initView through
        // onViewReady run before the presenter is attached.
        mPresenter.attachView(this as V)
    }

    /** The page is in view again (each resume). */
    open fun onVisible() {}

    override fun onResume() {
        super.onResume()
        // Runs after all the base resume hooks, and on every resume, even while the fragment is
        // hidden.
        onVisible()
    }

    /**
     * 分页回调接口
     */
    fun interface PagingCallback {
        fun loadPage(page: Int)
    }

    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // The view lifecycle owner, which is only available between onCreateView and
        // onDestroyView.
        return this.viewLifecycleOwner
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun showError(message: String) {
        ToastUtils2.showToast(message)
    }

    /**
     * Routes the message through showLoadingMessage, so the dialog is cancelable.
     */
    override fun showLoadingDialog(msg: String) {
        showLoadingMessage(msg)
    }

    override fun showLoadingPage() {
        showLoadingView()
    }

    override fun showLoadingWithFlag(msg: String, cancelable: Boolean) {
        showLoading(msg, cancelable)
    }

    /**
     * The cast to String? selects the base class's showLoading instead of recursing into this
     * override. The cast on the next line does the same for showLoadingMessage.
     */
    override fun showLoading(loadingMsg: String, cancelable: Boolean) = showLoading(loadingMsg as String?, cancelable)

    override fun showLoadingMessage(message: String) = showLoadingMessage(message as String?)
}
