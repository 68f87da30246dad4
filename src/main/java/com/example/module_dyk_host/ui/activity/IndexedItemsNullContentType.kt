package com.example.module_dyk_host.ui.activity

/**
 * Every valid index gets a null content type, like ItemsDefaultContentType.
 */
internal class IndexedItemsNullContentType(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        // The item is still looked up, so an invalid index fails here.
        items.get(it)
        return null
    }
}
