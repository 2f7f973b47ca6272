package com.jalvono.allegiant

import api.internal.InputFieldMarshaller
import api.internal.InputFieldWriter

/**
 * Writes the mutation's variables in a fixed order: the ancillaries list first, then the optional
 * flags.
 */
class VariablesMarshaller(private val mutation: UpdateTravelerAncillariesMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // travelerAncillaries is always written, as an empty list when there are no items.
        writer.writeList("travelerAncillaries") { listItemWriter ->
            for (item in this.mutation.travelerAncillaries) {
                // Each item writes itself as a nested object through its own marshaller.
                listItemWriter.writeObject(item.marshaller())
            }
        }
        // A flag is sent only when defined. An undefined flag is left out, while a defined null is
        // written as null.
        if (this.mutation.includeAncillaryShop.defined) {
            writer.writeBoolean(this.mutation.includeAncillaryShop.value as Boolean?, "includeAncillaryShop")
        }
        if (this.mutation.includeAncillaryShopOrderItem.defined) {
            writer.writeBoolean(this.mutation.includeAncillaryShopOrderItem.value as Boolean?, "includeAncillaryShopOrderItem")
        }
        if (this.mutation.includeSsrsShop.defined) {
            writer.writeBoolean(this.mutation.includeSsrsShop.value as Boolean?, "includeSsrsShop")
        }
        if (this.mutation.includeCustomerPhone.defined) {
            writer.writeBoolean(this.mutation.includeCustomerPhone.value as Boolean?, "includeCustomerPhone")
        }
        if (this.mutation.includeAircraft.defined) {
            writer.writeBoolean(this.mutation.includeAircraft.value as Boolean?, "includeAircraft")
        }
        if (this.mutation.includeSeatMap.defined) {
            writer.writeBoolean(this.mutation.includeSeatMap.value as Boolean?, "includeSeatMap")
        }
        if (this.mutation.includeLoyalty.defined) {
            writer.writeBoolean(this.mutation.includeLoyalty.value as Boolean?, "includeLoyalty")
        }
        if (this.mutation.includeAvailableSsrs.defined) {
            writer.writeBoolean(this.mutation.includeAvailableSsrs.value as Boolean?, "includeAvailableSsrs")
        }
        // qualifyingBundledAncillaries and quotedPrices follow the same defined-only rule as the
        // include flags.
        if (this.mutation.qualifyingBundledAncillaries.defined) {
            writer.writeBoolean(this.mutation.qualifyingBundledAncillaries.value as Boolean?, "qualifyingBundledAncillaries")
        }
        if (this.mutation.quotedPrices.defined) {
            writer.writeBoolean(this.mutation.quotedPrices.value as Boolean?, "quotedPrices")
        }
        if (this.mutation.includeTravelerPricesBreakdown.defined) {
            writer.writeBoolean(this.mutation.includeTravelerPricesBreakdown.value as Boolean?, "includeTravelerPricesBreakdown")
        }
        if (this.mutation.includeTravelerSeatPrices.defined) {
            writer.writeBoolean(this.mutation.includeTravelerSeatPrices.value as Boolean?, "includeTravelerSeatPrices")
        }
    }
}
