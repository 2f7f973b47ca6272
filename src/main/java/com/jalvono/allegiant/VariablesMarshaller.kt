/*
 * Writes the query's variables into an InputFieldWriter: the search criteria on every call, then
 * filters, sort, offset and limit, in that order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(val query: GetHotelsQuery) : InputFieldMarshaller {
  // Optional inputs are written only when they were explicitly set.
  override fun marshal(writer: InputFieldWriter): Unit {
    writer.writeObject("hotelSearchCriteria", query.hotelSearchCriteria.marshaller())
    // Defined means explicitly set, so an input set to null is still written with a null value,
    // while an unset one is left out.
    if (query.hotelFiltersInput.defined) {
      writer.writeObject(
        "HotelFiltersInput",
        query.hotelFiltersInput.value?.marshaller()
      )
    }
    if (query.sort.defined) {
      writer.writeString("sort", query.sort.value?.rawValue)
    }
    if (query.offset.defined) {
      writer.writeInt("offset", query.offset.value)
    }
    if (query.limit.defined) {
      writer.writeInt("limit", query.limit.value)
    }
  }
}
