package oaid

import app.network.HttpHeaderStore

/** The device's OAID (the advertising id the ads and the server are told), as far as it is known. */
object OaidHelper {
    @JvmStatic fun backupEcpm(): String = HttpHeaderStore.mobileOAID
    @JvmStatic fun getOaid(): String = backupEcpm()
    @JvmStatic fun getIsGetOAID(): Boolean = backupEcpm().isNotEmpty()
    @JvmStatic fun isOaidLoaded(): Boolean = getIsGetOAID()
}
