package app.storage

import com.tencent.mmkv.MMKV

interface MmkvOwner {
    /**
     * Falls back to the shared [default] instance, which must be set beforehand.
     */
    val mmkv: MMKV
        get() = default ?: throw IllegalStateException(
            "If you use MMKV in Application, you should set MMKVOwner.default first."
        )

    companion object {
        // Shared by every owner that does not override mmkv; initially null.
        @JvmStatic
        var default: MMKV? = null

        // The name the application sets the shared instance under.
        @JvmStatic
        var storeHolder: MMKV?
            get() = default
            set(value) { default = value }
    }
}
