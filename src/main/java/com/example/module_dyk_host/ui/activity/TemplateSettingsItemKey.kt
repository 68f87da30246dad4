/*
 * Maps an index to a key by passing key that index and items[index].
 */
package com.example.module_dyk_host.ui.activity

class TemplateSettingsItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
