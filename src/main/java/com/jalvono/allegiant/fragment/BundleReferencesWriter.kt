package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes each bundle reference as a string list item.
 */
internal object BundleReferencesWriter : (List<String>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
        // A null list writes no items, and a non-null one is written in list order.
        if (list == null) return
        list.forEach { it -> listItemWriter.writeString(it) }
    }
}
