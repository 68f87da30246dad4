/*
 * Content-type function that gives every item the same null type.
 */
package com.example.module_dyk_host.ui.activity

internal object MaterialSettingsPanelNullContentType : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
