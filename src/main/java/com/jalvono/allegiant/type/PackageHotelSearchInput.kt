/*
 * Holds the arguments of a package hotel search as a GraphQL input object and writes all four
 * fields, none of them optional, when Apollo marshals it.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import org.threeten.bp.LocalDate

data class PackageHotelSearchInput(
  val locationCode: String,
  val checkIn: LocalDate,
  val checkOut: LocalDate,
  val roomsCount: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The location code and both dates go through writeCustom with their scalar types, so the
      // custom type adapters registered for those types decide the wire format.
      writer.writeCustom("locationCode", CustomType.IATACODE, locationCode)
      writer.writeCustom("checkIn", CustomType.DATE, checkIn)
      writer.writeCustom("checkOut", CustomType.DATE, checkOut)
      writer.writeInt("roomsCount", roomsCount)
    }
  }
}
