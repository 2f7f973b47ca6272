package com.jalvono.allegiant

import marshal.InputFieldMarshaller
import marshal.InputFieldWriter

/**
 * criteria is always written. Each include flag is written only when defined, so an undefined flag
 * is left out. A defined null is still written, as null.
 */
class GetFlightsQueryVariablesMarshaller(private val query: GetFlightsQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeObject("criteria", query.criteria.marshaller())
        if (query.includeDepartureFlights.defined) {
            writer.writeBoolean(query.includeDepartureFlights.value as Boolean?, "includeDepartureFlights")
        }
        if (query.includeReturnFlights.defined) {
            writer.writeBoolean(query.includeReturnFlights.value as Boolean?, "includeReturnFlights")
        }
        if (query.includeAircraft.defined) {
            writer.writeBoolean(query.includeAircraft.value as Boolean?, "includeAircraft")
        }
        if (query.includeAmountDue.defined) {
            writer.writeBoolean(query.includeAmountDue.value as Boolean?, "includeAmountDue")
        }
    }
}
