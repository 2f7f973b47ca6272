/*
 * Writes each saved traveler as an object through its own marshaller, in list order; a null list
 * writes no items.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SavedTravelerListWriter : Function2<List<Customer.SavedTraveler>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Customer.SavedTraveler>?, listItemWriter: ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it.marshaller())
    }
  }
}
