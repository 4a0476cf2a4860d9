package paycallback

/** What the VIP centre's pay manager reports of a payment. */
interface StatusBarHelper {
    fun paySuccess()
    fun payCancel()
    fun onPayMessage(msg: String)
    fun signedSuccess()
    fun memberUpgradeSuccess()
}
