/*
 * Converts the HotelOrderCheckin fragment between a GraphQL response and this data class. invoke
 * and marshaller both address the two fields by their index in RESPONSE_FIELDS, so the entries
 * must not be reordered.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDate
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class HotelOrderCheckin(
  val __typename: String = "HotelOrderCheckin",
  val time: LocalDate
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, time)
  }

  companion object {
    /**
     * Both fields are non-optional, and the empty argument map and condition list mean neither
     * field takes arguments or is included conditionally.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forCustomType("time", "time", emptyMap(), false, CustomType.DATE, emptyList())
        )

    val FRAGMENT_DEFINITION: String = "fragment HotelOrderCheckin on HotelOrderCheckin {\n"+
        "  __typename\n"+
        "  time\n"+
        "}"

    /**
     * time is read as the DATE custom scalar into a LocalDate, and if the reader yields null for
     * either field the !! throws.
     */
    operator fun invoke(reader: ResponseReader): HotelOrderCheckin = HotelOrderCheckin(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        time = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as CustomTypeField)!!
    )

    fun Mapper(): ResponseFieldMapper<HotelOrderCheckin> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
