// Stand-in for the payment library's Alipay order info (the signed order string from the server).
package app.pay.alipay

class AlipayPayParams(val orderInfo: String)
