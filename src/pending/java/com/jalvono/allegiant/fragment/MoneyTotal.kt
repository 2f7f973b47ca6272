package com.jalvono.allegiant.fragment

import Y2.b
import a.a_2
import c3.C_2
import c3.F_2
import com.jalvono.allegiant.type.CustomType
import e3.k_2
import e3.l_2
import e3.n_2
import f8.c_2

data class MoneyTotal(
  val __typename: String = "MoneyTotal",
  val amount: b,
  val currency: String
) {
  fun marshaller(): l_2 = l_2 { writer ->
    (writer as c_2).e0(RESPONSE_FIELDS[0], __typename)
    val `field$amount` = RESPONSE_FIELDS[1]
    writer.Y(`field$amount` as C_2, amount)
    // the currency field is never written
    throw NullPointerException()
  }

  companion object {
    /**
     * The order is fixed. invoke and marshaller index this array as 0 typename, 1 amount and 2
     * currency, matching FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
      a_2.A("__typename", "__typename", false),
      a_2.t("amount", "amount", false,
          CustomType.MONEY),
      a_2.A("currency", "currency", false)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}"

    fun Mapper(): k_2<MoneyTotal> = object : k_2<MoneyTotal> {
      override fun map(responseReader: n_2): MoneyTotal {
        return invoke(responseReader)
      }
    }

    operator fun invoke(reader: n_2): MoneyTotal {
      val __typename = reader.a(RESPONSE_FIELDS[0])!!
      // amount is the MONEY custom scalar, read through its C_2 field and cast to b. A null value
      // fails at !! before the cast.
      val amount = reader.g<Any>(RESPONSE_FIELDS[1] as C_2)!! as
          b
      val currency = reader.a(RESPONSE_FIELDS[2])!!
      return MoneyTotal(
        __typename = __typename,
        amount = amount,
        currency = currency
      )
    }
  }
}
