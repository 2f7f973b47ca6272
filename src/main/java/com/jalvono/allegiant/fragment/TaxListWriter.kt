/*
 * Writes each Tax in the list as an object item through its marshaller; null entries write null,
 * and a null list writes nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TaxListWriter : (List<QuotedPrice.Tax?>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<QuotedPrice.Tax?>?, listItemWriter: ListItemWriter) {
    list?.forEach { 
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
