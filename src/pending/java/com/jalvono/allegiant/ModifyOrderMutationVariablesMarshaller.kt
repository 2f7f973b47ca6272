package com.jalvono.allegiant

import e3.InputFieldMarshaller
import e3.InputFieldWriter

/**
 * Writes the variables of a [ModifyOrderMutation]; optional flags are written only when defined.
 */
class ModifyOrderMutationVariablesMarshaller(
  private val mutation: ModifyOrderMutation
) : InputFieldMarshaller {
  /**
   * customer and payment are always written; every other variable is written only when its input
   * is defined, so an undefined flag is left out entirely.
   */
  public override fun marshal(writer: InputFieldWriter) {
    // Both objects are written through their own marshallers.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeObject("payment", mutation.payment.marshaller())
    if (mutation.includeAncillaryShop.defined) {
      // writeBoolean takes the value first and the name second, the reverse of writeObject.
      writer.writeBoolean(mutation.includeAncillaryShop.value, "includeAncillaryShop")
    }
    if (mutation.includeAncillaryShopOrderItem.defined) {
      writer.writeBoolean(mutation.includeAncillaryShopOrderItem.value, "includeAncillaryShopOrderItem")
    }
    if (mutation.includeSsrsShop.defined) {
      writer.writeBoolean(mutation.includeSsrsShop.value, "includeSsrsShop")
    }
    if (mutation.includeCustomerPhone.defined) {
      writer.writeBoolean(mutation.includeCustomerPhone.value, "includeCustomerPhone")
    }
    if (mutation.includeAircraft.defined) {
      writer.writeBoolean(mutation.includeAircraft.value, "includeAircraft")
    }
    if (mutation.includeSeatMap.defined) {
      writer.writeBoolean(mutation.includeSeatMap.value, "includeSeatMap")
    }
    if (mutation.includeLoyalty.defined) {
      writer.writeBoolean(mutation.includeLoyalty.value, "includeLoyalty")
    }
    if (mutation.includeAvailableSsrs.defined) {
      writer.writeBoolean(mutation.includeAvailableSsrs.value, "includeAvailableSsrs")
    }
    // The flags without the include prefix follow the same defined-only rule.
    if (mutation.qualifyingBundledAncillaries.defined) {
      writer.writeBoolean(mutation.qualifyingBundledAncillaries.value,
          "qualifyingBundledAncillaries")
    }
    if (mutation.quotedPrices.defined) {
      writer.writeBoolean(mutation.quotedPrices.value, "quotedPrices")
    }
    if (mutation.includeTravelerPricesBreakdown.defined) {
      writer.writeBoolean(mutation.includeTravelerPricesBreakdown.value,
          "includeTravelerPricesBreakdown")
    }
    if (mutation.includeTravelerSeatPrices.defined) {
      writer.writeBoolean(mutation.includeTravelerSeatPrices.value,
          "includeTravelerSeatPrices")
    }
  }
}
