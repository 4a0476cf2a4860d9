// Stand-in for the payment library's WeChat pay order info (the fields of the SDK's PayReq).
package app.pay.wechat

class WechatPayRequest {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var `package`: String? = null

    /** The same value as [package], under the server bean's name. */
    var wxPackage: String?
        get() = `package`
        set(value) {
            `package` = value
        }
}
