package com.example.module_dyk_host.ui.activity

// Maps an item index to the content type of the item at that index.
internal class ItemsContentTypeWrapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    /**
     * An index outside items throws before contentType is called.
     */
    override fun invoke(it: Int): Any? = contentType(items.get(it))
}
