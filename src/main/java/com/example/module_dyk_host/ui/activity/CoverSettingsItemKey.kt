/*
 * Turns an index into a lazy-list key by passing the index and items[index] to key.
 */
package com.example.module_dyk_host.ui.activity

internal class CoverSettingsItemKey<T>(
    private val items: List<T>,
    private val key: (Int, T) -> Any
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
