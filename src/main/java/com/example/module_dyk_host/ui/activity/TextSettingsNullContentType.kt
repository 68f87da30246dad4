/*
 * A content-type function that returns null for every item.
 */
package com.example.module_dyk_host.ui.activity

object TextSettingsNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
