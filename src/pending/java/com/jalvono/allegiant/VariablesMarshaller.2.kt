package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Serializes the query's variables; only criteria is written unconditionally.
 */
class VariablesMarshaller(private val query: GetVehiclesQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("criteria", query.criteria.marshaller())
        // Optional inputs are written only when they were explicitly set.
        if (query.filters.defined) {
            // Filters set explicitly to null still reach the writer, as a null marshaller.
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
