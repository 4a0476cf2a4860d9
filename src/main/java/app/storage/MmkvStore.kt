/*
 * Static alias for MmkvOwner.default, so both names share one MMKV instance.
 */
package app.storage

import com.tencent.mmkv.MMKV

object MmkvStore {
    @JvmStatic
    var default: MMKV?
        get() = MmkvOwner.default

        set(value) {
            MmkvOwner.default = value
        }
}
