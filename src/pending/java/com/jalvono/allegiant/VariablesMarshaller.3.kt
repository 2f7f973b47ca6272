package com.jalvono.allegiant

import com.jalvono.allegiant.type.HotelFiltersInput
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.type.PackageHotelSearchInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val query: PackagedHotelsQuery,
) : InputFieldMarshaller {
  // Only variables that were explicitly defined are written.
  public override fun marshal(writer: InputFieldWriter) {
    // A defined variable whose value is null is still written, as an explicit null, whereas an
    // undefined one is left out.
    if (query.packageHotelSearchCriteria.defined) {
      writer.writeObject("packageHotelSearchCriteria",
          query.packageHotelSearchCriteria.value?.marshaller())
    }

    if (query.sort.defined) {
      // Sort is sent as its rawValue string.
      writer.writeString("sort", query.sort.value?.rawValue)
    }

    if (query.filters.defined) {
      writer.writeObject("filters", query.filters.value?.marshaller())
    }

    if (query.offset.defined) {
      writer.writeInt("offset", query.offset.value)
    }

    if (query.limit.defined) {
      writer.writeInt("limit", query.limit.value)
    }
  }
}
