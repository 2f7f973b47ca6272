/*
 * Writes each Bundletax in the list as an object item through its marshaller; a null list writes
 * nothing, and null entries write null.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object BundletaxListWriter : (List<QuotedPrice.Bundletax?>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<QuotedPrice.Bundletax?>?, listItemWriter: ListItemWriter) {
    list?.forEach { 
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
