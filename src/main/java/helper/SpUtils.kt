package helper

import com.tencent.mmkv.MMKV

/** Plain string settings by key in the app's default store (MMKV), as the Documents tab keeps its sort. */
object SpUtils {

    @JvmStatic
    fun getString(key: String): String? = MMKV.defaultMMKV().decodeString(key)

    @JvmStatic
    fun putString(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
