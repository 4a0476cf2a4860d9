package user

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.network.HttpHeaderStore
import app.storage.MmkvOwner
import app.storage.booleanDelegate
import app.storage.stringDelegate
import app.util.AppSettings
import com.elvivan.module.common.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import ring.RingStatusHelper

/**
 * The signed-in user as the other version's pages see it: the same account, token and membership
 * the program keeps (AppSettings), the ring-back tone status (RingStatusHelper), whether the last
 * payment went through, and the filing page's address.
 */
object UserManager : MmkvOwner {
    override val mmkv: MMKV get() = MMKV.mmkvWithID("cs_user")

    private var paidValue by booleanDelegate(false)
    private var filingUrlValue by stringDelegate(FILING_URL)

    @JvmStatic fun isVip(): Boolean = AppSettings.isVip()
    @JvmStatic fun isNotLoggedIn(): Boolean = !AppSettings.isLoggedIn()
    @JvmStatic fun getToken(): String? = HttpHeaderStore.userToken
    @JvmStatic fun getPhone(): String? = AppSettings.userMobile
    @JvmStatic fun getPhoneNumber(): String? = AppSettings.userMobile

    /** Takes the user's info as the account's, keeping whether the user is logged in. */
    @JvmStatic fun saveUserInfo(bean: UserInfoBean) {
        config.AppConfig.setUserInfo(bean)
        saveLoginState(AppSettings.isLoggedIn(), bean)
    }

    /** Signing out ([loggedIn] false) drops the token and the member record. */
    @JvmStatic fun saveLoginState(loggedIn: Boolean, bean: UserInfoBean?) {
        AppSettings.applyUserInfo(loggedIn, bean)
        observers.toList().forEach { it(AppSettings.isLoggedIn()) }
    }

    @JvmStatic fun getFilingUrl(): String = filingUrlValue

    @JvmStatic fun isPaySucceeded(): Boolean = paidValue
    @JvmStatic fun setPaySucceeded(succeeded: Boolean) { paidValue = succeeded }
    @JvmStatic fun setPaid(succeeded: Boolean) { paidValue = succeeded }

    @JvmStatic fun setRingOpened(opened: Boolean) = RingStatusHelper.setRingOpened(opened)

    private val observers = mutableListOf<(Boolean) -> Unit>()

    /** Calls [block] now and whenever the user's info is saved, while [owner] is not destroyed. */
    @JvmStatic fun observeLoginState(owner: LifecycleOwner, block: (Boolean) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        observers.add(block)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                observers.remove(block)
            }
        })
        block(AppSettings.isLoggedIn())
    }

    const val FILING_URL = "https://beian.miit.gov.cn"
}
