/*
 * Connects a fragment to a lazily created MineApi whose callbacks land in the overrides here.
 * Loading calls go to the fragment, messages become toasts, and results go to one optional
 * MineListener. The fragment is held only weakly, and this object adds itself to the fragment's
 * lifecycle when built, so onDestroy releases the API and unregisters. The fetch and reload
 * methods create the API on first use.
 */
package com.elvivan.module.basepage.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import contract.NavigationHelper
import me.charity.core.base.fragment.BaseBindingFragment
import presenter.MineApi
import toast.ToastUtil
import java.lang.ref.WeakReference

class CSBaseMineApiManager(fragment: Fragment) : NavigationHelper.ClassMarker, DefaultLifecycleObserver {
    private var listener: MineListener? = null

    // Only a BaseBindingFragment can show or hide the loading dialog
    private val fragmentLazy = lazy {
        // Evaluated once, on the first getFragment call, and then cached. If the fragment was
        // already collected or is another Fragment type, null is kept for good and loading calls
        // do nothing. Otherwise the fragment stays strongly referenced.
        if (fragmentRef?.get() is BaseBindingFragment<*>) {
            fragmentRef?.get() as BaseBindingFragment<*>
        } else {
            null
        }
    }

    fun getFragment() = fragmentLazy.value
    /**
     * Must come before lifecycle below, since property initializers run in order. The lazy above
     * reads it only when first used, so it may sit earlier.
     */
    private var fragmentRef: WeakReference<Fragment>? = WeakReference(fragment)
    private val apiManagerLazy = lazy {
        // Built on the first getApiManager call, with this manager passed as its owner.
        MineApi().apply {
            setOwner(this@CSBaseMineApiManager)
        }
    }

    // Observe the fragment's lifecycle so the API is released when it is destroyed
    private var lifecycle = fragmentRef?.get()?.lifecycle?.apply {
        addObserver(this@CSBaseMineApiManager)
    }

    fun getApiManager(): MineApi = apiManagerLazy.value

    fun setMineListener(listener: MineListener) {
        this.listener = listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // If no request ran before, this first creates the MineApi and then releases it. Clearing
        // lifecycle afterwards makes any later removal a no-op.
        getApiManager().release()
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    override fun getMyActivity(): Activity {
        // Throws NullPointerException once the fragment is collected. requireActivity throws
        // IllegalStateException if the fragment is detached.
        if (fragmentRef != null && fragmentRef?.get() != null) {
            return fragmentRef?.get()!!.requireActivity()
        } else {
            throw NullPointerException("fragment can't be null")
        }
    }

    override fun getMyContext(): Context {
        if (fragmentRef != null && fragmentRef?.get() != null) {
            return fragmentRef?.get()!!.requireContext()
        } else {
            throw NullPointerException("fragment can't be null")
        }
    }

    override fun bindLifecycleOwner(): LifecycleOwner {
        if (fragmentRef != null && fragmentRef?.get() != null) {
            // viewLifecycleOwner throws IllegalStateException while the fragment has no view.
            return fragmentRef?.get()!!.viewLifecycleOwner
        } else {
            throw NullPointerException("fragment can't be null")
        }
    }

    override fun showLoading(msg: String, flag: Boolean) {
        getFragment()?.showLoadingDialog(msg, flag)
    }

    override fun showLoading(msg: String) {
        getFragment()?.showLoadingDialog(msg)
    }

    override fun hideLoading() {
        getFragment()?.hideLoadingDialog()
    }

    override fun showFailed(message: String) {
        // Success and failure both show a plain toast and need no fragment.
        ToastUtil.showToast(message)
    }

    override fun showSuccess(message: String) {
        ToastUtil.showToast(message)
    }

    override fun onProgress(element: String?) {
        // Callbacks are dropped while no listener is set. setMineListener replaces any earlier
        // listener.
        listener?.handleNormalSubscribeStatus(element)
    }

    override fun onResult(result: String) {
        listener?.handleAppVersion(result)
    }

    override fun onWarning(msg: String?) {
        listener?.handleUserInfo(msg)
    }

    override fun onFailure(result: String) {
        listener?.handleSubscribeStatus(result)
    }

    override fun onFinished() {
        listener?.handleLoginSuccess()
    }

    fun fetchData() {
        getApiManager().fetchData()
    }

    fun refreshData() {
        getApiManager().refreshData()
    }

    fun fetchDetail() {
        getApiManager().fetchDetail()
    }

    fun fetchSummary() {
        getApiManager().fetchSummary()
    }

    fun reloadProfile() {
        getApiManager().reloadProfile()
    }

    interface MineListener {
        fun handleNormalSubscribeStatus(result: String?)
        fun handleAppVersion(result: String)
        fun handleUserInfo(result: String?)
        fun handleSubscribeStatus(result: String)
        fun handleLoginSuccess()
    }
}
