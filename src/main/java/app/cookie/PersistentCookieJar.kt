package app.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.io.File

/**
 * A cookie jar that keeps cookies in memory and writes them, one Set-Cookie line per cookie, to a
 * file in [dir], so they survive restarts until the directory is cleared.
 */
class PersistentCookieJar(private val dir: File?) : CookieJar {

    private val cookies = LinkedHashMap<String, Cookie>()
    private val file: File? = dir?.let { File(it, "cookies.txt") }

    init {
        val f = file
        if (f != null && f.isFile) {
            f.readLines().forEach { line ->
                val parts = line.split('\t', limit = 2)
                if (parts.size == 2) {
                    val url = HttpUrl.parse(parts[0])
                    val cookie = url?.let { Cookie.parse(it, parts[1]) }
                    if (cookie != null) cookies[key(cookie)] = cookie
                }
            }
        }
    }

    private fun key(c: Cookie) = c.domain() + c.path() + "|" + c.name()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
        list.forEach { cookies[key(it)] = it }
        val f = file ?: return
        try {
            f.parentFile?.mkdirs()
            f.writeText(cookies.values.filter { it.persistent() }.joinToString("") {
                "https://" + it.domain() + it.path() + "\t" + it.toString() + "\n"
            })
        } catch (e: Exception) {
            // The jar still works from memory when the file can't be written.
        }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        cookies.values.removeAll { it.expiresAt() < now }
        return cookies.values.filter { it.matches(url) }
    }
}
