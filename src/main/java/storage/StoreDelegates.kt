package storage

import app.storage.MmkvOwner
import app.storage.PropertyDelegate
import app.storage.mmkvString

/**
 * MMKV property delegates under the name some stores use (see app.storage.MmkvDelegates): each
 * property is kept in the owner's MMKV under its own name.
 */
object StoreDelegates {

    @JvmStatic
    fun stringStore(owner: MmkvOwner, default: String): PropertyDelegate<String> = owner.mmkvString(default)
}
