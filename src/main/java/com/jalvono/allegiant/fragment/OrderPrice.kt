/*
 * Maps an order's price data between Apollo's response reader and writer and a typed OrderPrice
 * value, with nested Taxes and Fees objects that each carry a MoneyTotal fragment. Reading starts
 * at a companion invoke, which pulls each field by its position in that class's RESPONSE_FIELDS
 * array. Each marshaller writes the same fields back by the same positions. Each array and its
 * reading and writing code must therefore stay in the same order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import pricing.Money

data class OrderPrice(
  val __typename: String = "OrderPrice",
  val taxes: Taxes,
  val fees: Fees,
  val total: Money,
  val balanceDue: Money,
  val totalPaid: Money
) {
  /**
   * The three casts succeed only because entries 3 to 5 of RESPONSE_FIELDS are built with
   * forCustomType. Reordering that array without updating these writes would break the casts or
   * pair values with the wrong fields.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], taxes.marshaller())
    writer.writeObject(RESPONSE_FIELDS[2], fees.marshaller())
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, total)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, balanceDue)
    writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, totalPaid)
  }

  /**
   * Holds the taxes object's typename plus the MoneyTotal fragment parsed from that same object,
   * not from a child field.
   */
  data class Taxes(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is marshalled into this same writer, not as a nested object, so its fields
      // sit beside __typename on the taxes object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        /**
         * readFragment passes the current reader to MoneyTotal. If the reader returns null for the
         * fragment, the !! throws NullPointerException instead of building an incomplete
         * Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
        )
      }
    }

    companion object {
      /**
       * Both entries describe the same non-null __typename string, and only index 0 is read or
       * written.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList()))

      fun Mapper(): ResponseFieldMapper<Taxes> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      /**
       * __typename is read first, and Fragments then reads the MoneyTotal fields from the same
       * reader, since they belong to this object.
       */
      operator fun invoke(reader: ResponseReader): Taxes = Taxes(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  /**
   * Same shape and parsing path as Taxes, applied to the fees object.
   */
  data class Fees(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList()))

      fun Mapper(): ResponseFieldMapper<Fees> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Fees = Fees(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )
    }
  }

  companion object {
    /**
     * The index of each entry is shared by invoke and marshaller. Taxes and fees are required
     * objects, and the last three are required scalars converted through the CustomType.MONEY
     * adapter.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forObject("taxes", "taxes", null, false, null),
      ResponseField.forObject("fees", "fees", null, false, null),
      ResponseField.forCustomType("total", "total", null, false, CustomType.MONEY, emptyList()),
      ResponseField.forCustomType("balanceDue", "balanceDue", null, false, CustomType.MONEY, emptyList()),
      ResponseField.forCustomType("totalPaid", "totalPaid", null, false, CustomType.MONEY, emptyList()))

    /**
     * trimIndent drops the blank first line and the common indentation, so the text begins with
     * the fragment keyword.
     */
    val FRAGMENT_DEFINITION: String = """
           fragment OrderPrice on OrderPrice {
             __typename
             taxes {
               __typename
               ...MoneyTotal
             }
             fees {
               __typename
               ...MoneyTotal
             }
             total
             balanceDue
             totalPaid
           }"""
            .trimIndent()

    /**
     * Wraps invoke, so code that needs a ResponseFieldMapper uses the same parse path as direct
     * calls.
     */
    fun Mapper(): ResponseFieldMapper<OrderPrice> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }

    /**
     * Every field is required. A null from the reader at any step throws NullPointerException, so
     * a partially filled OrderPrice is never returned.
     */
    operator fun invoke(reader: ResponseReader): OrderPrice = OrderPrice(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      taxes = reader.readObject<Taxes>(RESPONSE_FIELDS[1]) { reader ->
        Taxes.invoke(reader)
      }!!,
      fees = reader.readObject<Fees>(RESPONSE_FIELDS[2]) { reader ->
        Fees.invoke(reader)
      }!!,
      total = reader.readCustomType<Money>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!,
      balanceDue = reader.readCustomType<Money>(RESPONSE_FIELDS[4] as
          ResponseField.CustomTypeField)!!,
      totalPaid = reader.readCustomType<Money>(RESPONSE_FIELDS[5] as
          ResponseField.CustomTypeField)!!
    )
  }
}
