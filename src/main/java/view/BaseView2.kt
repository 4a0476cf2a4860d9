package view

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** A view that lives in an activity: loading, success and failure messages go to that activity. */
interface BaseView2 {

    fun getMyActivity(): Activity

    fun getMyContext(): Context

    fun bindLifecycleOwner(): LifecycleOwner

    fun showLoading(msg: String)

    fun showLoading(msg: String, cancelEnable: Boolean)

    fun hideLoading()

    fun showSuccess(message: String)

    fun showFailed(message: String)
}
