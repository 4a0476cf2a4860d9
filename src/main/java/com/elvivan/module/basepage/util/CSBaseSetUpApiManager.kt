/*
 * Connects an activity-based view to a lazily created RealmInstance, forwards each subscribe-info
 * result to an optional SetUpListener, and releases the instance in onDestroy.
 */
package com.elvivan.module.basepage.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.elvivan.lib_common_new.bean.SubscribeInfo
import contract.SetUpContract
import me.charity.core.base.mvp.BaseView
import presenter.RealmInstance

class CSBaseSetUpApiManager(activity: Activity) : BaseView(activity), SetUpContract.Callbacks {
    /**
     * The JvmName renames the setter so it does not clash on the JVM with setListener below.
     */
    @set:JvmName("assignListener")
    var listener: SetUpListener? = null

    private val apiManagerLazy = lazy {
        RealmInstance().apply {
            setOwner(this@CSBaseSetUpApiManager)
        }
    }

    fun getApiManager(): RealmInstance = apiManagerLazy.value

    fun setListener(listener: SetUpListener) {
        this.listener = listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Creates the RealmInstance first if fetchData was never called.
        getApiManager().release()
    }

    override fun onSubscribeInfo(subscribeInfo: SubscribeInfo) {
        listener?.onSubscribeInfo(subscribeInfo)
    }

    fun fetchData() {
        getApiManager().fetchData()
    }

    interface SetUpListener {
        fun onSubscribeInfo(latest: SubscribeInfo)
    }
}
