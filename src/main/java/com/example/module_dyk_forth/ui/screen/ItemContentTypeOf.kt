/*
 * Adapts an index-based contentType lookup into one keyed by the cover resource at that index.
 */
package com.example.module_dyk_forth.ui.screen

// 按下标取出封面资源，再交给 contentType 得到该项的内容类型。
internal class ItemContentTypeOf(
    private val contentType: (Int) -> Any?,
    private val items: List<Int>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
