package device

import android.os.Build

object DeviceUtils {
    /** The maker whose system the phone runs (its brand as the system reports it). */
    @JvmStatic
    fun getRomName(): String = Build.BRAND ?: ""
}
