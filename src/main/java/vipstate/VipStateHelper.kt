package vipstate

/**
 * Whether the user has just paid for a membership in this run of the app: only then may the
 * VIP centre offer an upgrade. Membership itself is what the server says (the user record).
 */
object VipStateHelper {
    private var paid = false

    @JvmStatic
    fun markPaid(paid: Boolean) {
        this.paid = paid
    }

    @JvmStatic
    fun isVipUpgradeAllowed(): Boolean = paid
}
