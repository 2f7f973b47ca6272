/*
 * Converts the HotelOrderItemPrice GraphQL fragment between a response and a Kotlin value. invoke
 * reads the five entries of RESPONSE_FIELDS into a HotelOrderItemPrice, and marshaller writes them
 * back through the same array. Both depend on indexes 0 to 4 following the constructor order.
 * Adding or reordering a field therefore means changing the array, invoke, marshaller and
 * FRAGMENT_DEFINITION together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import pricing.Money

data class HotelOrderItemPrice(
  val __typename: String = "HotelOrderItemPrice",
  val subtotal: Money,
  val taxesAndFees: Money,
  val total: Money,
  val totalMandatoryFees: Money?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@HotelOrderItemPrice.__typename)
    // Indexes 1 to 4 are all built with forCustomType, so the cast to CustomTypeField holds for
    // each money field.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, subtotal)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, taxesAndFees)
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, total)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, totalMandatoryFees)
  }

  companion object {
    /**
     * The fifth argument marks a field as nullable. Only totalMandatoryFees passes true, which
     * matches its Money? type.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("subtotal", "subtotal", null, false, CustomType.MONEY, emptyList()),
        ResponseField.forCustomType("taxesAndFees", "taxesAndFees", null, false, CustomType.MONEY,
        emptyList()), ResponseField.forCustomType("total", "total", null, false, CustomType.MONEY,
        emptyList()), ResponseField.forCustomType("totalMandatoryFees", "totalMandatoryFees", null,
        true, CustomType.MONEY, emptyList()))

    val FRAGMENT_DEFINITION: String =
      "fragment HotelOrderItemPrice on HotelOrderItemPrice {\n  __typename\n  subtotal\n  taxesAndFees\n  total\n  totalMandatoryFees\n}"

    /**
     * The !! on the first four reads throws NullPointerException when the response has no
     * __typename, subtotal, taxesAndFees or total. A missing totalMandatoryFees simply becomes
     * null.
     */
    operator fun invoke(reader: ResponseReader): HotelOrderItemPrice =
      HotelOrderItemPrice(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          reader.readCustomType<Money>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
          reader.readCustomType<Money>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
          reader.readCustomType<Money>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField))

    /**
     * Wraps invoke so that a caller expecting a ResponseFieldMapper gets the same index-by-index
     * read.
     */
    fun Mapper(): ResponseFieldMapper<HotelOrderItemPrice> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
