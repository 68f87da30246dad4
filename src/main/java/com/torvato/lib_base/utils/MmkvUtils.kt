/*
 * Stores values in MMKV's default store, choosing the encoder from the value's type.
 */
package com.torvato.lib_base.utils

import com.tencent.mmkv.MMKV

/** Key-value storage of the app (MMKV's default store). */
object MmkvUtils {
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun save(key: String, value: Any) {
        when (value) {
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    /**
     * The default's type picks the decoder; values that save stored as text, such as true stored
     * as "true", need a String default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = when (default) {
        is Int -> mmkv.decodeInt(key, default)
        is Long -> mmkv.decodeLong(key, default)
        else -> mmkv.decodeString(key, default as String?)
    } as T
}
