package com.example.module_dyk_host.ui.activity

class TemplateSettingsItemContentType(
    private val items: List<Any>,
) : (Int) -> Any? {

    // Every item shares the default (null) content type
    override fun invoke(index: Int): Any? {
        // This read throws for an index outside items before null is returned.
        items[index]
        return null
    }
}
