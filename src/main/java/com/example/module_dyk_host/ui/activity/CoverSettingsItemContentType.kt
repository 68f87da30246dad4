/*
 * Content-type function that reports null for every item, though items[index] still throws when
 * the index is out of range.
 */
package com.example.module_dyk_host.ui.activity

internal class CoverSettingsItemContentType<T>(
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
