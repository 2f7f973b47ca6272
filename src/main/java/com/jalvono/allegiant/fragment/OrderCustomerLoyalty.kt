/*
 * Converts a loyalty customer's type name and card-linked flag between this class and a GraphQL
 * response. marshaller and invoke both index the shared RESPONSE_FIELDS array in the same order.
 * Mapper wraps invoke as a ResponseFieldMapper. Both fields are required, so a missing one throws
 * rather than yielding an object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class OrderCustomerLoyalty(
  val __typename: String = "LoyaltyCustomer",
  val isLoyaltyCardLinked: Boolean
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeBoolean(RESPONSE_FIELDS[1], isLoyaltyCardLinked)
  }
  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
      ResponseField.forBoolean("isLoyaltyCardLinked", "isLoyaltyCardLinked", emptyMap(), false, emptyList())
    )
    /**
     * Query text for the fragment, selecting the same two fields in the same order as
     * RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment OrderCustomerLoyalty on LoyaltyCustomer {\n" +
          "  __typename\n" +
          "  isLoyaltyCardLinked\n" +
          "}"
    fun Mapper(): ResponseFieldMapper<OrderCustomerLoyalty> = ResponseFieldMapper({ invoke(it) })
    operator fun invoke(reader: ResponseReader): OrderCustomerLoyalty {
      // The type name comes from the response, overriding the constructor default.
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      // reads the required boolean field, failing when it is missing
      val isLoyaltyCardLinked: Boolean = reader.readBoolean(RESPONSE_FIELDS[1])!!
      return OrderCustomerLoyalty(__typename = __typename, isLoyaltyCardLinked =
          isLoyaltyCardLinked)
    }
  }
}
