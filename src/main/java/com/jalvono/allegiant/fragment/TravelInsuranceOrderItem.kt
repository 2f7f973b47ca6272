/*
 * Models a GraphQL travel insurance order item and converts it to and from Apollo response data.
 * Reading starts in the outer invoke, which reads the typename, the custom-typed id and the nested
 * price object. Price reads its own typename and then passes the same reader to Fragments, which
 * builds the MoneyTotal fragment. The marshallers write the same fields in the same order. Reads
 * and writes pick fields by their index in each RESPONSE_FIELDS array, so those indexes must
 * follow the array order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class TravelInsuranceOrderItem(
  val `__typename`: String = "TravelInsuranceOrderItem",
  val id: String,
  val price: Price
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], `__typename`)
        // Field 1 is declared as a custom ID type, so the id is written with writeCustom.
        it.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
        it.writeObject(RESPONSE_FIELDS[2], price.marshaller())
  }

  data class Price(
    val `__typename`: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], `__typename`)
        // The fragment writes into the same writer as price, so MoneyTotal's fields end up at
        // price's level.
        fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                moneyTotal.marshaller().let { moneyTotalFieldMarshaller -> it.writeFragment(moneyTotalFieldMarshaller) }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) {
              MoneyTotal.invoke(it)
          }
          // The !! throws NullPointerException if the reader returned no MoneyTotal fragment.
          return Fragments(
            moneyTotal = moneyTotal!!)
        }

          fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * The same reader goes to Fragments, so the fragment fields are read from the price object
       * itself.
       */
      operator fun invoke(reader: ResponseReader): Price {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Price(
          __typename = __typename,
          fragments = fragments)
      }

        fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The ...MoneyTotal spread means this text needs MoneyTotal's fragment definition alongside
     * it.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment TravelInsuranceOrderItem on TravelInsuranceOrderItem {
          |  __typename
          |  id
          |  price {
          |    __typename
          |    ...MoneyTotal
          |  }
          |}""".trimMargin()

          /**
           * invoke and marshaller both address these entries by position.
           */
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                  ResponseField.forObject("price", "price", null, false, null)
          )

        /**
         * Each required field uses !!, so a missing value throws instead of building a partial
         * item.
         */
        operator fun invoke(reader: ResponseReader): TravelInsuranceOrderItem {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val price = reader.readObject<Price>(RESPONSE_FIELDS[2]) { reader ->
        Price.invoke(reader)
      }!!
      return TravelInsuranceOrderItem(__typename, id, price)
    }

    fun Mapper():ResponseFieldMapper<TravelInsuranceOrderItem> = ResponseFieldMapper { invoke(it) }
  }
}
