package wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Opens a WeChat mini program through the WeChat SDK. */
object WeChatHelper {

    /** False when WeChat can't take the request (not installed, say). */
    fun launchMiniProgram(activity: Activity, request: MiniProgramRequest): Boolean {
        val api = WXAPIFactory.createWXAPI(activity, request.wechatAppId)
        val req = WXLaunchMiniProgram.Req()
        req.userName = request.programId
        req.path = request.page
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        return api.sendReq(req)
    }
}
