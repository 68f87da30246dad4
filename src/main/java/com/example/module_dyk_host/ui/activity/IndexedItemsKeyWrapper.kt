package com.example.module_dyk_host.ui.activity

// Maps an item index to the key built from that index and its item.
internal class IndexedItemsKeyWrapper(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * Same as ItemsKeyWrapper, but the key also receives the index itself.
     */
    override fun invoke(it: Int): Any? = key(it, items.get(it))
}
