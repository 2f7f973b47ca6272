/*
 * Writes the variables of a GetFlightsQuery into Apollo's input writer. criteria is always
 * written, through its own marshaller. Each of the four boolean flags is written only when its
 * Input wrapper is defined.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetFlightsQueryVariablesMarshaller(private val query: GetFlightsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("criteria", query.criteria.marshaller())
        // Testing defined rather than the value keeps an unset flag out of the request entirely,
        // instead of sending it with some value.
        if (query.includeDepartureFlights.defined) {
            writer.writeBoolean("includeDepartureFlights", query.includeDepartureFlights.value)
        }
        if (query.includeReturnFlights.defined) {
            writer.writeBoolean("includeReturnFlights", query.includeReturnFlights.value)
        }
        if (query.includeAircraft.defined) {
            writer.writeBoolean("includeAircraft", query.includeAircraft.value)
        }
        if (query.includeAmountDue.defined) {
            writer.writeBoolean("includeAmountDue", query.includeAmountDue.value)
        }
    }
}
