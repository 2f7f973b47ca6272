/*
 * Holds a package's hotel search criteria as a GraphQL fragment, mapped between Apollo's response
 * reader and writer and an immutable data class. locationCode, checkIn and checkOut are custom
 * scalars, so they pass through CustomTypeField entries whose CustomType selects the conversion:
 * IATACODE to String and DATE to threeten LocalDate. The marshaller and invoke both index
 * RESPONSE_FIELDS, so its order must stay aligned with the constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class PackageHotelSearchCriteria(
  val __typename: String = "PackageHotelSearchCriteria",
  val locationCode: String,
  val checkIn: org.threeten.bp.LocalDate,
  val checkOut: org.threeten.bp.LocalDate?,
  val roomsCount: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds because index 1 is built with forCustomType, as are indices 2 and 3; a field
    // built by another factory at these positions would throw ClassCastException.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, locationCode)
    writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, checkIn)
    // checkOut is the only nullable date and is declared optional below, so a null value is
    // written as is.
    writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, checkOut)
    writer.writeInt(RESPONSE_FIELDS[4], roomsCount)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """
        |fragment PackageHotelSearchCriteria on PackageHotelSearchCriteria {
        |  __typename
        |  locationCode
        |  checkIn
        |  checkOut
        |  roomsCount
        |}
        """.trimMargin()
    fun Mapper(): ResponseFieldMapper<PackageHotelSearchCriteria> =
        ResponseFieldMapper<PackageHotelSearchCriteria> { invoke(it) }
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forCustomType("locationCode", "locationCode", null, false, CustomType.IATACODE,
              emptyList()),
      ResponseField.forCustomType("checkIn", "checkIn", null, false, CustomType.DATE, emptyList()),
      ResponseField.forCustomType("checkOut", "checkOut", null, true, CustomType.DATE,
              emptyList()),
      ResponseField.forInt("roomsCount", "roomsCount", null, false, emptyList())
    )
    /**
     * Only checkOut is read without !!; a null __typename, locationCode, checkIn or roomsCount in
     * the response throws instead of building the object.
     */
    operator fun invoke(reader: ResponseReader): PackageHotelSearchCriteria =
        PackageHotelSearchCriteria(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!, reader.readCustomType<org.threeten.bp.LocalDate>(RESPONSE_FIELDS[2] as CustomTypeField)!!, reader.readCustomType<org.threeten.bp.LocalDate>(RESPONSE_FIELDS[3] as CustomTypeField), reader.readInt(RESPONSE_FIELDS[4])!!)
  }
}
