/*
 * Writes each stored card through its marshaller in list order; a null list writes nothing, and a
 * null card passes a null marshaller to writeObject.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object StoredCardListWriter : Function2<List<Customer.StoredCard?>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Customer.StoredCard?>?, listItemWriter: ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it?.marshaller())
    }
  }
}
