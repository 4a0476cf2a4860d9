// Stand-in: the payment library's WeChat pay channel and order info under the names some callers import.
package wechatpay

typealias WechatPayRequest = app.pay.wechat.WechatPayRequest
typealias WechatPayApi = app.pay.wechat.WechatPayLauncher
typealias WechatPayLauncher = app.pay.wechat.WechatPayLauncher
