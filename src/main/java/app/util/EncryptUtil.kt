package app.util

import android.util.Base64

/**
 * Encodes a signature for the "code" field of a request: Base64 (no wrap) of its UTF-8 bytes, which
 * the app's backend reads back.
 */
object EncryptUtil {

    @JvmStatic
    fun encrypt(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
