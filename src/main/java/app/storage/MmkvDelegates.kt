package app.storage

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Property delegates for MmkvOwner objects: each property is stored in the owner's MMKV under the
 * property's name, with the given default for a key never written.
 */

fun MmkvOwner.mmkvString(default: String = ""): PropertyDelegate<String> =
    PropertyDelegate({ mmkv.decodeString(it, default) ?: default }, { mmkv.encode(it.first, it.second) })

fun MmkvOwner.stringDelegate(default: String = ""): PropertyDelegate<String> = mmkvString(default)

fun MmkvOwner.booleanDelegate(default: Boolean = false): PropertyDelegate<Boolean> =
    PropertyDelegate({ mmkv.decodeBool(it, default) }, { mmkv.encode(it.first, it.second) })

fun MmkvOwner.intDelegate(default: Int = 0): PropertyDelegate<Int> =
    PropertyDelegate({ mmkv.decodeInt(it, default) }, { mmkv.encode(it.first, it.second) })

fun MmkvOwner.longDelegate(default: Long = 0L): PropertyDelegate<Long> =
    PropertyDelegate({ mmkv.decodeLong(it, default) }, { mmkv.encode(it.first, it.second) })

fun MmkvOwner.longValueDelegate(default: Long = 0L): PropertyDelegate<Long> = longDelegate(default)

/**
 * A String that may be null: a key never written, or written as null, reads as null.
 */
fun MmkvOwner.nullableStringDelegate(default: String? = null): ReadWriteProperty<MmkvOwner, String?> =
    object : ReadWriteProperty<MmkvOwner, String?> {
        override fun getValue(thisRef: MmkvOwner, property: KProperty<*>): String? =
            thisRef.mmkv.decodeString(property.name, default)

        override fun setValue(thisRef: MmkvOwner, property: KProperty<*>, value: String?) {
            if (value == null) thisRef.mmkv.removeValueForKey(property.name)
            else thisRef.mmkv.encode(property.name, value)
        }
    }
