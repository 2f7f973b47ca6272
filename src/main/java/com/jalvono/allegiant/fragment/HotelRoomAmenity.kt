/*
 * Converts the HotelRoomAmenity GraphQL fragment between Apollo responses and a data class. invoke
 * reads the three fields in RESPONSE_FIELDS order, and Mapper wraps invoke for Apollo. marshaller
 * writes the fields back through the same array, so both directions depend on its indices.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class HotelRoomAmenity(
  val __typename: String = "HotelRoomAmenity",
  val name: String?,
  val icon: Any?
) {
  fun marshaller(): ResponseFieldMarshaller = object: ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      //__typename marshal
      writer.writeString(RESPONSE_FIELDS[0], this@HotelRoomAmenity.__typename) //field
      //name marshal
      writer.writeString(RESPONSE_FIELDS[1], this@HotelRoomAmenity.name) //field
      //icon marshal
      writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@HotelRoomAmenity.icon) //field
    }
  }

  companion object {
     /**
      * marshal and invoke both rely on this index order. Only __typename is non-optional, and icon
      * is read and written as the URI custom type, hence the CustomTypeField casts.
      */
     private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forCustomType("icon", "icon", null, true, CustomType.URI, null)
    )

    val FRAGMENT_DEFINITION: String = """fragment HotelRoomAmenity on HotelRoomAmenity {
        |  __typename
        |  name
        |  icon
        |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<HotelRoomAmenity> = object:
	    ResponseFieldMapper<HotelRoomAmenity> {
      override fun map(reader: ResponseReader): HotelRoomAmenity = invoke(reader)
    }

    operator fun invoke(reader: ResponseReader): HotelRoomAmenity = reader.run {
      // __typename is required, so a missing value throws NullPointerException through !!, while
      // name and icon may come back null.
      val __typename = readString(RESPONSE_FIELDS[0])!! //fieldString
      val name = readString(RESPONSE_FIELDS[1]) //fieldString
      val icon = readCustomType<Any>(RESPONSE_FIELDS[2] as CustomTypeField)
      HotelRoomAmenity(
                __typename = __typename,
                name = name,
                icon = icon
      )
    }
  }
}
