/*
 * Describes one room of a hotel search, an adult count and optional child ages, and writes it as a
 * nested input object when HotelSearchInput marshals its rooms list.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

data class HotelSearchRoomInput(
  val adults: Int,
  val childrenAges: Input<List<Int>?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    writer ->
    writer.writeInt(HotelSearchRoomInput.ADULTS_FIELD_NAME, this@HotelSearchRoomInput.adults)
    // Only a defined value writes the key; a defined null maps through let to a null list writer,
    // so the field is sent as null, while a real list writes each age as an int.
    if (this@HotelSearchRoomInput.childrenAges.defined) {
      writer.writeList(HotelSearchRoomInput.CHILDRENAGES_FIELD_NAME,
          this@HotelSearchRoomInput.childrenAges.value?.let { value ->
        ListWriter { listItemWriter ->
          value.forEach {
            listItemWriter.writeInt(it)
          }
        }
      })
    }
  }

  override fun hashCode(): Int {
    var result = 0
    // Adults enters the hash as its own int value, e.g. adults 2 gives 0*31+2 = 2, then 2*31 plus
    // the childrenAges hash.
    result = result * 31 + adults
    result = result * 31 + childrenAges.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "HotelSearchRoomInput("
    result += "adults=$adults, "
    result += "childrenAges=$childrenAges"
    result += ")"
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is HotelSearchRoomInput) {
      return false
    }
    if (adults != other.adults) {
      return false
    }
    if (childrenAges != other.childrenAges) {
      return false
    }
    return true
  }

  companion object {
    private const val ADULTS_FIELD_NAME: String = "adults"

    private const val CHILDRENAGES_FIELD_NAME: String = "childrenAges"
  }
}
