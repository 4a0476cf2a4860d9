package app.tools

import java.security.MessageDigest

/** Signs request values: the lower-case hex MD5 of the text. */
object Signer {

    @JvmStatic
    fun sign(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
