// Stand-in: the payment library's Alipay channel and order info under the names some callers import.
package alipay

typealias AlipayPayRequest = app.pay.alipay.AlipayPayRequest
typealias AlipayPayApi = app.pay.alipay.AlipayPayRequest
typealias AlipayPayParams = app.pay.alipay.AlipayPayParams
