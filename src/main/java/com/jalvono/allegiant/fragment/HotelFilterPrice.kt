/*
 * Converts the HotelFilterPrice fragment between a GraphQL response and this data class: invoke
 * reads each field through a ResponseReader and marshaller writes them back. Both methods index
 * RESPONSE_FIELDS by position, so its order must stay in step with both of them.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import pricing.Money

data class HotelFilterPrice(
  val __typename: String = "HotelFilterPrice",
  val from: Money?,
  val to: Money?,
  val count: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The casts to CustomTypeField hold only while indexes 1 and 2 remain forCustomType entries.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, from)
    writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, to)
    writer.writeInt(RESPONSE_FIELDS[3], count)
  }

  companion object {
    /**
     * The fourth argument marks from and to as optional, matching their nullable Money properties,
     * while __typename and count are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("from", "from", null, true, CustomType.MONEY, null),
        ResponseField.forCustomType("to", "to", null, true, CustomType.MONEY, null),
        ResponseField.forInt("count", "count", null, false, null)
        )

    val FRAGMENT_DEFINITION: String = "fragment HotelFilterPrice on HotelFilterPrice {\n"+
        "  __typename\n"+
        "  from\n"+
        "  to\n"+
        "  count\n"+
        "}"

    /**
     * An absent from or to becomes null, but a null __typename or count throws at the !! instead
     * of building a partial object.
     */
    operator fun invoke(reader: ResponseReader): HotelFilterPrice = HotelFilterPrice(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        from = reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField),
        to = reader.readCustomType<Money>(RESPONSE_FIELDS[2] as CustomTypeField),
        count = reader.readInt(RESPONSE_FIELDS[3])!!
    )

    fun Mapper(): ResponseFieldMapper<HotelFilterPrice> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
