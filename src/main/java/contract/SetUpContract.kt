package contract

import com.elvivan.lib_common_new.bean.SubscribeInfo

/** The settings page's requests: the user's ring-back tone subscription. */
interface SetUpContract {
    interface Callbacks : view.BaseView2 {
        fun onSubscribeInfo(subscribeInfo: SubscribeInfo)
    }
}
