package com.example.module_dyk_host.ui.activity

// Maps an item index to the key of the item at that index.
internal class ItemsKeyWrapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * An index outside items throws before key is called.
     */
    override fun invoke(it: Int): Any? = key(items.get(it))
}
