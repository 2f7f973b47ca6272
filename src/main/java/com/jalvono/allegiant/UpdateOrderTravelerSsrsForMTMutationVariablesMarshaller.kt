/*
 * Serializes the mutation's variables into an InputFieldWriter for the request. The ssrs list is
 * written first through UpdateOrderTravelerSsrsForMTMutationSsrsWriter, built around the same
 * mutation. Each optional boolean flag then follows in a fixed order, gated by its defined
 * property.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateOrderTravelerSsrsForMTMutationVariablesMarshaller(
  private val mutation: UpdateOrderTravelerSsrsForMTMutation
) : InputFieldMarshaller {
  // Optional inputs are written only when they were set.
  override fun marshal(writer: InputFieldWriter) {
    // ssrs has no defined check, so it is written on every call, even when the list is empty.
    writer.writeList("ssrs", UpdateOrderTravelerSsrsForMTMutationSsrsWriter(mutation))
    // For example, if only includeSeatMap is defined, the written variables are ssrs and
    // includeSeatMap and nothing else.
    if (mutation.includeAircraft.defined) {
      writer.writeBoolean("includeAircraft", mutation.includeAircraft.value)
    }
    if (mutation.includeAncillaryShop.defined) {
      writer.writeBoolean("includeAncillaryShop", mutation.includeAncillaryShop.value)
    }
    if (mutation.includeAncillaryShopOrderItem.defined) {
      writer.writeBoolean("includeAncillaryShopOrderItem",
          mutation.includeAncillaryShopOrderItem.value)
    }
    if (mutation.includeSsrsShop.defined) {
      writer.writeBoolean("includeSsrsShop", mutation.includeSsrsShop.value)
    }
    if (mutation.includeCustomerPhone.defined) {
      writer.writeBoolean("includeCustomerPhone", mutation.includeCustomerPhone.value)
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
    // Each key string must match the variable name declared in the mutation's GraphQL operation;
    // renaming one here alone would send a variable the operation does not declare.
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
