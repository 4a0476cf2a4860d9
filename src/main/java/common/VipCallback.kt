package common

/** Answer of a VIP check: whether the user is a member. */
fun interface VipCallback {
    fun onVipResult(isVip: Boolean)
}
