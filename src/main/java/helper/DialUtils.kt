package helper

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.IiI11iill1ili1_2

/** Calls [phoneNumber] (the caller checks the call permission first). */
object DialUtils {
    @JvmStatic
    fun call(phoneNumber: String) {
        val context = IiI11iill1ili1_2.il11iiIIl1I()
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
