package pay

/** The page of a payment: how the order went, and the signed Alipay order to open. */
interface ItemClickListener : view.BaseView2 {
    fun payCancel()
    fun payFailed()
    fun paySuccess()
    fun startAliPayAppSign(appId: String?, payno: String?)
}
