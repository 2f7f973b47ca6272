/*
 * Requests a quantity of one ancillary item for a given flight and traveler as a GraphQL input
 * object: the item type goes out as its raw string, the quantity as an int and both ids via
 * writeCustom under CustomType.ID. Equals and hashCode cover all four fields, so requests
 * differing only in traveler are distinct.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class ItineraryAncillaryInput(
  val type: AncillaryShopItemType,
  val quantity: Int,
  val flightId: String,
  val travelerId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    writer ->
    writer.writeString(ItineraryAncillaryInput.TYPE_FIELD_NAME, this@ItineraryAncillaryInput.type.rawValue)
    // Quantity is written as given, with no range check here, so zero or negative counts are sent
    // unchanged.
    writer.writeInt(ItineraryAncillaryInput.QUANTITY_FIELD_NAME, this@ItineraryAncillaryInput.quantity)
    writer.writeCustom(ItineraryAncillaryInput.FLIGHTID_FIELD_NAME, CustomType.ID,
        this@ItineraryAncillaryInput.flightId)
    writer.writeCustom(ItineraryAncillaryInput.TRAVELERID_FIELD_NAME, CustomType.ID,
        this@ItineraryAncillaryInput.travelerId)
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + type.hashCode()
    // quantity enters the hash as its raw int: with type hash t, quantity 3 gives t*31+3 before
    // the two ids are folded in.
    result = result * 31 + quantity
    result = result * 31 + flightId.hashCode()
    result = result * 31 + travelerId.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "ItineraryAncillaryInput("
    result += "type=$type, "
    result += "quantity=$quantity, "
    result += "flightId=$flightId, "
    result += "travelerId=$travelerId"
    result += ")"
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ItineraryAncillaryInput) {
      return false
    }
    if (type != other.type) {
      return false
    }
    if (quantity != other.quantity) {
      return false
    }
    if (flightId != other.flightId) {
      return false
    }
    if (travelerId != other.travelerId) {
      return false
    }
    return true
  }

  companion object {
    private const val TYPE_FIELD_NAME: String = "type"

    private const val QUANTITY_FIELD_NAME: String = "quantity"

    private const val FLIGHTID_FIELD_NAME: String = "flightId"

    private const val TRAVELERID_FIELD_NAME: String = "travelerId"
  }
}
