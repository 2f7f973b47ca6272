/*
 * Converts the HotelOrderCheckout fragment between a GraphQL response and this data class, in the
 * same way as the check-in fragment. invoke and marshaller both reach the two fields through fixed
 * RESPONSE_FIELDS indexes, so entry order matters.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDate
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class HotelOrderCheckout(
  val __typename: String = "HotelOrderCheckout",
  val time: LocalDate
) {
  /**
   * Writes __typename and then time, using the same indexes that invoke reads them from.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, time)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forCustomType("time", "time", emptyMap(), false, CustomType.DATE, emptyList())
        )

    val FRAGMENT_DEFINITION: String = "fragment HotelOrderCheckout on HotelOrderCheckout {\n"+
        "  __typename\n"+
        "  time\n"+
        "}"

    /**
     * A null time or __typename from the reader throws at the !!, so an incomplete response never
     * produces a HotelOrderCheckout.
     */
    operator fun invoke(reader: ResponseReader): HotelOrderCheckout = HotelOrderCheckout(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        time = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as CustomTypeField)!!
    )

    fun Mapper(): ResponseFieldMapper<HotelOrderCheckout> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
