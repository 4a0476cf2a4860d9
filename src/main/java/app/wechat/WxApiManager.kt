/*
 * Holds one WeChat API client, built lazily from the stored application and appId. init must
 * therefore run before wxApi is first read.
 */
package app.wechat

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiManager {
    private var application: Application? = null
    var appId = ""
        private set

    private val wxApiDelegate = lazy { WXAPIFactory.createWXAPI(application, appId) }
    val wxApi: IWXAPI
        get() = wxApiDelegate.value

    fun init(application: Application, appId: String) {
        this.application = application
        this.appId = appId
        // This first read of wxApi builds the client from the values just stored.
        wxApi.registerApp(appId)
    }

    val requireWxApi: IWXAPI
        get() = wxApi
}
