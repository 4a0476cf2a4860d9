/*
 * Holds the app's own WeChat error codes 1000 through 1003 next to BaseResp.ErrCode. It fills a
 * public map when the object is initialised, so getMessage can look up a message by code.
 */
package app.wxapi.errcode

import com.tencent.mm.opensdk.modelbase.BaseResp

object WeChatErrorCodes : BaseResp.ErrCode {

    /** Maps the app's own WeChat error codes to their messages. */
    @JvmField
    val messages = HashMap<Int, String>()

    const val ERR_AUTH_FAILED = 1003

    const val authFailedMessage = "微信授权失败"

    const val ERR_ORDER_PARAMS_INVALID = 1001

    const val orderParamsInvalidMessage = "订单参数不合法"

    const val ERR_SHARE_PARAMS_INVALID = 1002

    const val shareParamsInvalidMessage = "分享参数不合法"

    const val ERR_WECHAT_UNSUPPORTED = 1000

    const val unsupportedMessage = "未安装微信或当前微信版本不支持该操作"

    /**
     * Runs once, when the object is first accessed and before getMessage can read the map.
     */
    init {
        messages[ERR_WECHAT_UNSUPPORTED] = unsupportedMessage
        messages[ERR_ORDER_PARAMS_INVALID] = orderParamsInvalidMessage
        messages[ERR_SHARE_PARAMS_INVALID] = shareParamsInvalidMessage
        messages[ERR_AUTH_FAILED] = authFailedMessage
    }

    /**
     * Returns null when code has no entry in messages.
     */
    fun getMessage(code: Int): String? {
        return messages[code]
    }

}
