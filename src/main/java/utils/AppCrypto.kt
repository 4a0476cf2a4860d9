package utils

import android.util.Base64

/** The app name as the Alipay carrier page takes it: its UTF-8 bytes in Base64. */
object AppCrypto {
    @JvmStatic
    fun encode(text: String?): String? =
        text?.let { Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP) }
}
