/*
 * Holds a flat discount read from or written to a GraphQL response. The companion's invoke reads
 * three required fields, and marshaller writes them back in the same order. Both address fields by
 * index into the shared RESPONSE_FIELDS array, so reordering that array changes what each index
 * means on both paths.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import pricing.Money

data class FlatDiscount(
  val __typename: String = "FlatDiscount",
  val amount: Money,
  val currency: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built with
    // forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
    writer.writeString(RESPONSE_FIELDS[2], currency)
  }

  override fun toString(): String = StringBuilder()
  .append("FlatDiscount(__typename=").append(__typename).append(", ")
  .append("amount=").append(amount).append(", ")
  .append("currency=").append(currency).append(")")
  .toString()

  override fun equals(other: Any?): Boolean = this === other || other is FlatDiscount
      && __typename == other.__typename
      && amount == other.amount
      && currency == other.currency

  /**
   * Folds the fields with multiplier 31, starting from the typename hash; the amount adds its
   * cents value.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = (result * 31 + amount.cents)
    result = (result * 31 + currency.hashCode())
    return result
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
      ResponseField.forString("currency", "currency", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): FlatDiscount {
      // Each !! throws if the reader returns null, since all three fields are declared
      // non-optional.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val amount = reader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val currency = reader.readString(RESPONSE_FIELDS[2])!!
      return FlatDiscount(
        __typename = __typename,
        amount = amount,
        currency = currency
      )
    }

    fun Mapper(): ResponseFieldMapper<FlatDiscount> = ResponseFieldMapper { responseReader ->
        FlatDiscount(responseReader)
    }

    /**
     * Query text for this fragment, naming the same three fields that the reader and the
     * marshaller use.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment FlatDiscount on FlatDiscount {\n  __typename\n  amount\n  currency\n}"
  }
}
