package me.charity.core.base.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import mvp.BasePresenter
import toast.ToastUtil

/**
 * A page with several presenters (getPresenters): each is attached to the page when it is created
 * and detached when it is destroyed, and found by its class name in mPresenterMap.
 */
abstract class BaseMutableMvpActivity<VB : ViewBinding, V> : BaseBindingActivity<VB>(), view.BaseView2 {

    val mPresenterMap: MutableMap<String, BasePresenter<V>> = LinkedHashMap()

    abstract fun getPresenters(): MutableList<BasePresenter<V>>

    override fun onCreate(savedInstanceState: Bundle?) {
        for (presenter in getPresenters()) {
            mPresenterMap[presenter.javaClass.name] = presenter
            @Suppress("UNCHECKED_CAST")
            presenter.attachView(this as V)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenterMap.values.forEach { it.detachView() }
    }

    override fun getMyActivity(): Activity = this

    override fun getMyContext(): Context = this

    override fun bindLifecycleOwner(): LifecycleOwner = this

    override fun showLoading(msg: String) = showLoadingView(msg)

    override fun showLoading(msg: String, cancelEnable: Boolean) = showLoadingView(msg, cancelEnable)

    override fun hideLoading() = hideLoadingView()

    override fun showSuccess(message: String) = ToastUtil.showToast(message)

    override fun showFailed(message: String) = ToastUtil.showToast(message)
}
