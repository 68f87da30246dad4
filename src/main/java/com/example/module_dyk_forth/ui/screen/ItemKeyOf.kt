/*
 * Turns a list index into a key by applying key to the resource stored there.
 */
package com.example.module_dyk_forth.ui.screen

// 按下标取出封面资源，再交给 key 生成该项的 key。
internal class ItemKeyOf(
    private val key: (Int) -> Any,
    private val items: List<Int>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
