package com.jalvono.allegiant

import e3.c_2
import e3.g_2

class UpdateOrderTravelerSsrsForMTMutationVariablesMarshaller(
  private val mutation: UpdateOrderTravelerSsrsForMTMutation
) : c_2 {
  // Optional inputs are written only when they were set.
  override fun marshal(writer: g_2) {
    // ssrs is the only input written unconditionally; its list items come from a separate writer
    // object.
    writer.f("ssrs", UpdateOrderTravelerSsrsForMTMutationSsrsWriter(mutation))
    // Each input checks b before reading a, so an unset input is left out rather than sent as a
    // default value.
    if (mutation.includeAircraft.b) {
      writer.g(mutation.includeAircraft.a, "includeAircraft")
    }
    if (mutation.includeAncillaryShop.b) {
      writer.g(mutation.includeAncillaryShop.a, "includeAncillaryShop")
    }
    if (mutation.includeAncillaryShopOrderItem.b) {
      writer.g(mutation.includeAncillaryShopOrderItem.a,
          "includeAncillaryShopOrderItem")
    }
    if (mutation.includeSsrsShop.b) {
      writer.g(mutation.includeSsrsShop.a, "includeSsrsShop")
    }
    if (mutation.includeCustomerPhone.b) {
      writer.g(mutation.includeCustomerPhone.a, "includeCustomerPhone")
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
    // Not every input name starts with include, but these are gated the same way.
    if (mutation.qualifyingBundledAncillaries.b) {
      writer.g(mutation.qualifyingBundledAncillaries.a,
          "qualifyingBundledAncillaries")
    }
    if (mutation.quotedPrices.b) {
      writer.g(mutation.quotedPrices.a, "quotedPrices")
    }
    if (mutation.includeTravelerPricesBreakdown.b) {
      writer.g(mutation.includeTravelerPricesBreakdown.a,
          "includeTravelerPricesBreakdown")
    }
    if (mutation.includeTravelerSeatPrices.b) {
      writer.g(mutation.includeTravelerSeatPrices.a,
          "includeTravelerSeatPrices")
    }
  }
}
