package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.BaseTaksBean
import errors.NavigationHelper

/**
 * A task request's failure, weighed for the page that asked: an error that carries the task's
 * answer goes on as a success; any other is reported; a page already closed hears nothing.
 */
object ErrorHandler {
    interface Callback {
        fun onError()
        fun onSuccess(bean: BaseTaksBean)
    }

    @JvmStatic
    fun handleError(owner: LifecycleOwner, error: Throwable, callback: Callback) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val answer = NavigationHelper.errorData(error)
        if (answer is BaseTaksBean) callback.onSuccess(answer) else callback.onError()
    }
}
