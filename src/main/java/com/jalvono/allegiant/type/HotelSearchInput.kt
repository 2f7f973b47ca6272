/*
 * Carries the variables of a hotel search and serializes them as a GraphQL input object: the
 * marshaller writes the location, both dates, each room through that room's own marshaller, and
 * the promo code only when it was set. The explicit equals, hashCode and toString replace the
 * data-class versions and cover the same five fields in the same order, so two searches built from
 * equal values compare and hash equal.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import org.threeten.bp.LocalDate

data class HotelSearchInput(
  val locationCode: String,
  val from: LocalDate,
  val to: LocalDate,
  val rooms: List<HotelSearchRoomInput>,
  val promoCode: Input<String?> = Input.absent()
) : InputType {
  /**
   * Fields are written in declaration order, and rooms becomes a list of nested objects, so an
   * empty rooms list still sends an empty list rather than dropping the key.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    writer ->
    writer.writeCustom(HotelSearchInput.LOCATIONCODE_FIELD_NAME, CustomType.IATACODE,
        this@HotelSearchInput.locationCode)
    writer.writeCustom(HotelSearchInput.FROM_FIELD_NAME, CustomType.DATE, this@HotelSearchInput.from)
    writer.writeCustom(HotelSearchInput.TO_FIELD_NAME, CustomType.DATE, this@HotelSearchInput.to)
    writer.writeList(HotelSearchInput.ROOMS_FIELD_NAME) { listItemWriter ->
      this@HotelSearchInput.rooms.forEach {
        listItemWriter.writeObject(it.marshaller())
      }
    }
    // An absent promo code leaves the key out entirely, while one defined as null is written as an
    // explicit null.
    if (this@HotelSearchInput.promoCode.defined) {
      writer.writeString(HotelSearchInput.PROMOCODE_FIELD_NAME, this@HotelSearchInput.promoCode.value)
    }
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + locationCode.hashCode()
    result = result * 31 + from.hashCode()
    result = result * 31 + to.hashCode()
    result = result * 31 + rooms.hashCode()
    result = result * 31 + promoCode.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "HotelSearchInput("
    result += "locationCode=$locationCode, "
    result += "from=$from, "
    result += "to=$to, "
    result += "rooms=$rooms, "
    result += "promoCode=$promoCode"
    result += ")"
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HotelSearchInput) {
      return false
    }
    if (locationCode != other.locationCode) {
      return false
    }
    if (from != other.from) {
      return false
    }
    if (to != other.to) {
      return false
    }
    // List equality compares rooms element by element in order through
    // HotelSearchRoomInput.equals, so the same rooms in a different order are unequal.
    if (rooms != other.rooms) {
      return false
    }
    if (promoCode != other.promoCode) {
      return false
    }
    return true
  }

  companion object {
    private const val LOCATIONCODE_FIELD_NAME: String = "locationCode"

    private const val FROM_FIELD_NAME: String = "from"

    private const val TO_FIELD_NAME: String = "to"

    private const val ROOMS_FIELD_NAME: String = "rooms"

    private const val PROMOCODE_FIELD_NAME: String = "promoCode"
  }
}
