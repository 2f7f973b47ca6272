/*
 * Writes one traveler's ancillary purchase as a GraphQL input. The flight and traveler IDs go out
 * as the ID custom scalar, the item type as its raw enum string, and the quantity as an int.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 *  Traveler Ancillary input
 */
data class TravelerAncillaryInput(
  val flightId: String,
  val travelerId: String,
  val type: AncillaryShopItemType,
  val quantity: Int,
  val journeyId: Input<Int?> = Input.absent(),
  val journeyTravelerId: Input<Int?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("flightId", CustomType.ID, flightId)
    writer.writeCustom("travelerId", CustomType.ID, travelerId)
    writer.writeString("type", type.rawValue)
    writer.writeInt("quantity", quantity)
    // An absent journey field leaves the key out entirely. A field that is defined but null still
    // writes the key, passing null to writeInt.
    if (journeyId.defined) {
      writer.writeInt("journeyId", journeyId.value)
    }
    if (journeyTravelerId.defined) {
      writer.writeInt("journeyTravelerId", journeyTravelerId.value)
    }
  }
}
