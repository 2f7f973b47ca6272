package com.jalvono.allegiant.fragment

import api.FieldType
import api.ResponseField
import com.j256.ormlite.dao.a_2
import mapping.Marshaller
import mapping.ResponseFieldMapper
import mapping.ResponseReader

/**
 * Carries only the loyalty-link flag. __typename defaults to LoyaltyCustomer, matching the
 * fragment's type condition.
 */
data class OrderCustomerLoyalty(
  val __typename: String = "LoyaltyCustomer",
  val isLoyaltyCardLinked: Boolean
) {
  /**
   * Fields are written in RESPONSE_FIELDS index order.
   */
  fun marshaller(): Marshaller = Marshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeBoolean(RESPONSE_FIELDS[1], isLoyaltyCardLinked)
  }
  companion object {
    /**
     * Built with the ResponseField constructor directly: both fields are required, with no
     * arguments or conditions, and the indexes are used by position below.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField(
                type =
                      FieldType.STRING
                      , responseName =
                      "__typename", fieldName =
                      "__typename", arguments =
                      emptyMap(), optional =false, conditions =emptyList()),
      ResponseField(
                      type =
                      FieldType.BOOLEAN
                      , responseName =
                      "isLoyaltyCardLinked", fieldName =
                      "isLoyaltyCardLinked", arguments =
                      emptyMap(), optional =false, conditions =emptyList())
    )
    val FRAGMENT_DEFINITION: String = "fragment OrderCustomerLoyalty on LoyaltyCustomer {\n" +
          "  __typename\n" +
          "  isLoyaltyCardLinked\n" +
          "}"
    fun Mapper(): ResponseFieldMapper<OrderCustomerLoyalty> = ResponseFieldMapper({ invoke(it) })
    operator fun invoke(reader: ResponseReader): OrderCustomerLoyalty {
      // A missing __typename throws NullPointerException instead of falling back to the default.
      val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
      // reads the required boolean field, failing when it is missing
      val isLoyaltyCardLinked: Boolean = a_2.D(reader, RESPONSE_FIELDS[1])
      return OrderCustomerLoyalty(__typename = __typename, isLoyaltyCardLinked =
          isLoyaltyCardLinked)
    }
  }
}
