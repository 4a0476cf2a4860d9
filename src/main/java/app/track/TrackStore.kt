/*
 * Keeps queued track events as one JSON list in a dedicated MMKV store.
 */
package app.track

import com.tencent.mmkv.MMKV
import app.storage.MmkvOwner
import storage.StoreDelegates

object TrackStore : MmkvOwner {

    override val mmkv: MMKV = MMKV.mmkvWithID("TrackMMKV")

    @JvmStatic
    var TrackJson by StoreDelegates.stringStore(this, "")
}
