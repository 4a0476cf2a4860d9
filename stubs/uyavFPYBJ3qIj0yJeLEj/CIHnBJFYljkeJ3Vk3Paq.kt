// Stands in for Gson (com.google.gson.Gson) under this obfuscated name:
// CHPciHBy0jJ9gnMQMn9n = fromJson(json, class), handing on to the real Gson.
package uyavFPYBJ3qIj0yJeLEj

import com.google.gson.Gson

class CIHnBJFYljkeJ3Vk3Paq {
    private val gson = Gson()

    fun <T> CHPciHBy0jJ9gnMQMn9n(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
