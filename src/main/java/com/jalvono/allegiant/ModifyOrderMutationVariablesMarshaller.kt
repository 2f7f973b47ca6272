/*
 * Turns a ModifyOrderMutation's variables into input fields. Customer and payment go out as nested
 * objects through their own marshallers, and then each boolean flag follows. The flags are read
 * through their defined and value properties when marshal runs.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the variables of a [ModifyOrderMutation]; optional flags are written only when defined.
 */
class ModifyOrderMutationVariablesMarshaller(
  private val mutation: ModifyOrderMutation
) : InputFieldMarshaller {
  /**
   * Fields are written in a fixed sequence: customer, payment, then the flags in the order listed
   * below.
   */
  public override fun marshal(writer: InputFieldWriter) {
    // Customer and payment are never checked for defined, so they are written on every call, each
    // through the marshaller that the value itself supplies.
    writer.writeObject("customer", mutation.customer.marshaller())
    writer.writeObject("payment", mutation.payment.marshaller())
    // An undefined flag leaves its key out entirely rather than writing false. For example, if
    // only includeSeatMap is defined, as true, the output holds just customer, payment and
    // includeSeatMap.
    if (mutation.includeAncillaryShop.defined) {
      writer.writeBoolean("includeAncillaryShop", mutation.includeAncillaryShop.value)
    }
    if (mutation.includeAncillaryShopOrderItem.defined) {
      writer.writeBoolean("includeAncillaryShopOrderItem", mutation.includeAncillaryShopOrderItem.value)
    }
    if (mutation.includeSsrsShop.defined) {
      writer.writeBoolean("includeSsrsShop", mutation.includeSsrsShop.value)
    }
    if (mutation.includeCustomerPhone.defined) {
      writer.writeBoolean("includeCustomerPhone", mutation.includeCustomerPhone.value)
    }
    if (mutation.includeAircraft.defined) {
      writer.writeBoolean("includeAircraft", mutation.includeAircraft.value)
    }
    if (mutation.includeSeatMap.defined) {
      writer.writeBoolean("includeSeatMap", mutation.includeSeatMap.value)
    }
    if (mutation.includeLoyalty.defined) {
      writer.writeBoolean("includeLoyalty", mutation.includeLoyalty.value)
    }
    if (mutation.includeAvailableSsrs.defined) {
      writer.writeBoolean("includeAvailableSsrs", mutation.includeAvailableSsrs.value)
    }
    if (mutation.qualifyingBundledAncillaries.defined) {
      writer.writeBoolean("qualifyingBundledAncillaries",
          mutation.qualifyingBundledAncillaries.value)
    }
    if (mutation.quotedPrices.defined) {
      writer.writeBoolean("quotedPrices", mutation.quotedPrices.value)
    }
    if (mutation.includeTravelerPricesBreakdown.defined) {
      writer.writeBoolean("includeTravelerPricesBreakdown",
          mutation.includeTravelerPricesBreakdown.value)
    }
    if (mutation.includeTravelerSeatPrices.defined) {
      writer.writeBoolean("includeTravelerSeatPrices",
          mutation.includeTravelerSeatPrices.value)
    }
  }
}
