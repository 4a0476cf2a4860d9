package integral

/** How a paid function's unlock ends: unlocked, a member, free uses left, or a message to show. */
interface IntegralUnlockCallback {
    fun onUnlockSuccess()
    fun onVipUser()
    fun onFreeTimes()
    fun onShowMessage(message: String?)
}
