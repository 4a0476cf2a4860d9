// Stand-in: the payment library's Alipay channel under the name some callers import.
package alipay

typealias AlipayPayApi = app.pay.alipay.AlipayPayRequest
