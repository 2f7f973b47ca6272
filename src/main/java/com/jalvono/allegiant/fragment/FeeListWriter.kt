/*
 * Writes every Fee in the list as an object item through its marshaller; null entries write null,
 * and a null list writes nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FeeListWriter : (List<QuotedPrice.Fee?>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<QuotedPrice.Fee?>?, listItemWriter: ListItemWriter) {
    list?.forEach { 
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
