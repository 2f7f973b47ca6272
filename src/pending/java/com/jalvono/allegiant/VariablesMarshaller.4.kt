package com.jalvono.allegiant

import e3.c_2
import e3.g_2

/**
 * Serialises the mutation's variables, and seatSelection and activeLeg are written on every call.
 */
class VariablesMarshaller(
    private val mutation: SeatUpdateMutation
) : c_2 {
    // Optional inputs: b tells whether the input was set, a holds its value.
    // f writes a list, b a string and g a boolean (value first, then field name).
    override fun marshal(writer: g_2) {
        // f is called even for an empty seatSelection, and each entry supplies its own marshaller.
        writer.f("seatSelection") { listItemWriter ->
            for(seatSelection in mutation.seatSelection) {
                // Selections are written in the same order as the list.
                listItemWriter.c(seatSelection.marshaller())
            }
        }
        writer.b("activeLeg", mutation.activeLeg)
        // An unset flag is omitted entirely, which is distinct from sending false, and every check
        // below follows this pattern.
        if (mutation.includeAncillaryShop.b) {
            writer.g(mutation.includeAncillaryShop.a, "includeAncillaryShop")
        }
        if (mutation.includeAncillaryShopOrderItem.b) {
            writer.g(mutation.includeAncillaryShopOrderItem.a, "includeAncillaryShopOrderItem")
        }
        if (mutation.includeSsrsShop.b) {
            writer.g(mutation.includeSsrsShop.a, "includeSsrsShop")
        }
        if (mutation.includeCustomerPhone.b) {
            writer.g(mutation.includeCustomerPhone.a, "includeCustomerPhone")
        }
        if (mutation.includeAircraft.b) {
            writer.g(mutation.includeAircraft.a, "includeAircraft")
        }
        if (mutation.includeSeatMap.b) {
            writer.g(mutation.includeSeatMap.a, "includeSeatMap")
        }
        if (mutation.includeLoyalty.b) {
            writer.g(mutation.includeLoyalty.a, "includeLoyalty")
        }
        if (mutation.includeAvailableSsrs.b) {
            writer.g(mutation.includeAvailableSsrs.a, "includeAvailableSsrs")
        }
        if (mutation.qualifyingBundledAncillaries.b) {
            writer.g(mutation.qualifyingBundledAncillaries.a, "qualifyingBundledAncillaries")
        }
        if (mutation.quotedPrices.b) {
            writer.g(mutation.quotedPrices.a, "quotedPrices")
        }
        if (mutation.includeTravelerPricesBreakdown.b) {
            writer.g(mutation.includeTravelerPricesBreakdown.a, "includeTravelerPricesBreakdown")
        }
        if (mutation.includeTravelerSeatPrices.b) {
            writer.g(mutation.includeTravelerSeatPrices.a, "includeTravelerSeatPrices")
        }
    }
}
