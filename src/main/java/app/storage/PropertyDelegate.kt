package app.storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Caches the decoded value; a written value is cached only when [encode] reports success.
 */
class PropertyDelegate<V : Any>(
    val decode: (key: String) -> V,
    val encode: (Pair<String, V>) -> Boolean
) : ReadWriteProperty<MmkvOwner, V> {
    private var cachedValue: V? = null

    override fun getValue(thisRef: MmkvOwner, property: KProperty<*>): V {
        // A null cache only means unread, since V is non-null; outside writes go unseen.
        return cachedValue ?: decode(property.name).also { cachedValue = it }
    }

    override fun setValue(thisRef: MmkvOwner, property: KProperty<*>, value: V) {
        // A failed write leaves the previous cached value in place.
        if (encode(property.name to value)) {
            cachedValue = value
        }
    }
}
