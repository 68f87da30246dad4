package com.example.module_dyk_forth.ui.screen

// items 的默认 contentType，对任意元素都返回 null。
internal object NullContentType : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items one shared content type.
     */
    override fun invoke(item: Any?): Any? = null
}
