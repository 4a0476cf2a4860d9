package util

import androidx.lifecycle.LifecycleOwner
import app.util.AppSettings
import com.elvivan.module.common.bean.UserInfoBean
import app.http.HttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import lifecycle.bind
import app.http.EnvelopeParser

/**
 * Fetches the signed-in user's member record again (after a login on a page other than the login
 * screen) and stores it, so that member state and VIP checks read the fresh record.
 */
@OptIn(ExperimentalStdlibApi::class)
object UserInfoSync {

    /** The request ends with [owner]; a failed request leaves the stored record as it was. */
    @JvmStatic
    fun refresh(owner: LifecycleOwner) {
        HttpClient.get("/index/member/getMember")
            .toObservable(EnvelopeParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .bind(owner)
            .subscribe({ userInfo: UserInfoBean -> AppSettings.applyUserInfo(true, userInfo) }, { })
    }
}
