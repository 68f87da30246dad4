/*
 * Gives every item a null content type, whatever the item is.
 */
package com.example.module_dyk_host.ui.activity

internal object ItemsDefaultContentType : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
