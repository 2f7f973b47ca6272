package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import fields.ResponseFieldFactory
import graphql.CustomTypeField
import graphql.ResponseField
import mapping.ResponseFieldMapper
import mapping.ResponseFieldMarshaller
import mapping.ResponseReader
import pricing.Money

data class HotelFilterPrice(
  val __typename: String = "HotelFilterPrice",
  val from: Money?,
  val to: Money?,
  val count: Int
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, from)
  }

  companion object {
    /**
     * Entries are read by index: invoke reads 0 to 3 and casts 1 and 2 to CustomTypeField, so
     * reordering them or changing a field's kind breaks parsing.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forString("__typename", "__typename", false),
        ResponseFieldFactory.forCustomType("from", "from", true, CustomType.MONEY),
        ResponseFieldFactory.forCustomType("to", "to", true, CustomType.MONEY),
        ResponseFieldFactory.forInt("count", "count", false)
        )

    val FRAGMENT_DEFINITION: String = "fragment HotelFilterPrice on HotelFilterPrice {\n"+
        "  __typename\n"+
        "  from\n"+
        "  to\n"+
        "  count\n"+
        "}"

    /**
     * from and to may come back null. __typename and count use !!, so a response missing either
     * one throws.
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
