/*
 * Maps the MoneyTotal fragment, made of __typename, amount and currency, between Apollo's
 * reader/writer and a Kotlin data class. invoke reads the three fields by index from
 * RESPONSE_FIELDS, and marshaller writes them back in the same order, with amount carried as the
 * MONEY custom scalar.
 */
package com.jalvono.allegiant.fragment

import pricing.Money
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class MoneyTotal(
  val __typename: String = "MoneyTotal",
  val amount: Money,
  val currency: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    val `field$amount` = RESPONSE_FIELDS[1]
    // The cast works only while index 1 remains the forCustomType entry.
    writer.writeCustom(`field$amount` as ResponseField.CustomTypeField, amount)
    writer.writeString(RESPONSE_FIELDS[2], currency)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
      ResponseField.forString("currency", "currency", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}"

    /**
     * Uses an explicit object expression instead of the lambda form used in MobileTranslation;
     * both simply delegate to invoke.
     */
    fun Mapper(): ResponseFieldMapper<MoneyTotal> = object : ResponseFieldMapper<MoneyTotal> {
      override fun map(responseReader: ResponseReader): MoneyTotal {
        return invoke(responseReader)
      }
    }

    /**
     * Declared as an operator, so MoneyTotal(reader) calls this function. A null __typename or
     * currency throws NullPointerException at !!.
     */
    operator fun invoke(reader: ResponseReader): MoneyTotal {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // amount is the MONEY custom scalar, read through its CustomTypeField and cast to Money. A
      // null value fails at !! before the cast.
      val amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as
          Money
      val currency = reader.readString(RESPONSE_FIELDS[2])!!
      return MoneyTotal(
        __typename = __typename,
        amount = amount,
        currency = currency
      )
    }
  }
}
