/*
 * Wraps one multi-process MMKV store with typed write and read helpers, so every caller shares the
 * same keys; writes dispatch on the runtime type of the value, and reads fall back to a fixed or
 * caller-given default when a key is absent.
 */
package com.zendelia.loan.common.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvUtils {
    /**
     * Opened once, when the object is first used; multi-process mode lets other processes of the
     * app see the same keys.
     */
    private var mmkv: MMKV? = MMKV.mmkvWithID("yousurong", MMKV.MULTI_PROCESS_MODE)

    /**
     * Only String, Float, Boolean, Int, Long, Double and ByteArray values are written; null or any
     * other type leaves the key as it was.
     */
    fun encode(key: String, value: Any?) {
        if (value is String) {
            mmkv?.encode(key, value)

        } else if (value is Float) {
            mmkv?.encode(key, value)

        } else if (value is Boolean) {
            mmkv?.encode(key, value)

        } else if (value is Int) {
            mmkv?.encode(key, value)

        } else if (value is Long) {
            mmkv?.encode(key, value)

        } else if (value is Double) {
            mmkv?.encode(key, value)

        } else if (value is ByteArray) {
            mmkv?.encode(key, value)

        } else if (value is Void) {
        }
    }

    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun <T : Parcelable> encode(key: String, parcelable: T?, force: Boolean = false) {
        // Without force, a null parcelable writes nothing and any earlier value for the key stays.
        if (parcelable == null && !force) {
            return
        }
        mmkv?.encode(key, parcelable)
    }

    fun encode(key: String, set: Set<String>?) {
        if (set == null) return
        mmkv?.encode(key, set)
    }

    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun decodeBoolean(key: String): Boolean? {
        // A missing key reads as false, so absence and a stored false look alike; the same holds
        // for the zero defaults below.
        return mmkv?.decodeBool(key, false)
    }

    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0f)
    }

    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0L)
    }

    fun decodeInt(key: String, defValue: Int): Int? {
        return mmkv?.decodeInt(key, defValue)
    }

    fun decodeString(key: String, defaultValue: String): String? {
        return mmkv?.decodeString(key, defaultValue)
    }

    fun decodeStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, null)
    }

    fun <T : Parcelable>  decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }
}
