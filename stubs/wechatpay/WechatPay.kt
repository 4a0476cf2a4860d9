// Stand-in: the payment library's WeChat pay channel under the name some callers import.
package wechatpay

typealias WechatPayApi = app.pay.wechat.WechatPayLauncher
