/*
 * Turns a per-item key lambda into an index-based lookup over a list.
 */
package com.example.module_dyk_host.ui.activity

internal class MaterialSettingsPanelItemKey(
    private val key: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
