// Stand-in for the payment library's result callback (the app's renamed Alipay/WeChat pay wrapper).
package app.pay.callback

/**
 * The result of one payment. The stand-in payment SDKs here never pay: they answer onCancel.
 */
interface PayCallback {
    fun onSuccess()

    fun onFailed(code: Int, message: String?)

    fun onCancel() {}
}
