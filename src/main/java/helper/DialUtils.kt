package helper

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils

/** Calls [phoneNumber] (the caller checks the call permission first). */
object DialUtils {
    @JvmStatic
    fun call(phoneNumber: String) {
        val context = Utils.getApp()
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
