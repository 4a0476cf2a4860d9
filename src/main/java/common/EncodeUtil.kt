package common

import android.util.Base64

/** Decodes the base64 pictures that the image task service answers. */
object EncodeUtil {
    @JvmStatic
    fun base64Decode(input: String?): ByteArray = Base64.decode(input ?: "", Base64.DEFAULT)
}
