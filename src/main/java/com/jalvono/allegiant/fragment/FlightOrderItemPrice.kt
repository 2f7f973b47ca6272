/*
 * Converts one GraphQL fragment describing a flight order item's price between Apollo response
 * readers and writers and a Kotlin data class. The companion's invoke reads eight fields in the
 * order of RESPONSE_FIELDS and hands the nested taxes, fees and discountValue objects to their own
 * invoke methods. Each of those reads its __typename, then passes the same reader to a Fragments
 * holder that wraps a named fragment. Each marshaller writes the same indices back out, so reading
 * and writing share each array's positions, and reordering an array changes both sides.
 * FRAGMENT_DEFINITION holds the query text that these fields mirror.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightDiscountType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import pricing.Money

/**
 * The three Money amounts, taxes and fees are non-null, while discountType and discountValue are
 * nullable, matching the optional flag set to true only at indices 5 and 6 of RESPONSE_FIELDS.
 */
data class FlightOrderItemPrice(
  val __typename: String = "FlightOrderItemPrice",
  val subtotal: Money,
  val taxesAndFees: Money,
  val taxes: Taxes,
  val fees: Fees,
  val discountType: FlightDiscountType?,
  val discountValue: DiscountValue?,
  val total: Money
) {
  /**
   * Writes fields by index in the order invoke reads them. The CustomTypeField casts at indices 1,
   * 2 and 7 hold because those entries are built with forCustomType.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, subtotal)
    writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, taxesAndFees)
    writer.writeObject(RESPONSE_FIELDS[3], taxes.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], fees.marshaller())
    // Index 5 is declared with forEnum but is written as the enum's rawValue string. A null
    // discountType writes null through the safe call.
    writer.writeString(RESPONSE_FIELDS[5], discountType?.rawValue)
    // A null discountValue passes a null marshaller, mirroring the read in invoke, which may also
    // yield null.
    writer.writeObject(RESPONSE_FIELDS[6], discountValue?.marshaller())
    writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, total)
  }

  /**
   * Holds the nested taxes object as its own __typename plus the Taxes fragment inside Fragments.
   * Fees and DiscountValue follow the same shape.
   */
  data class Taxes(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename first, then lets the fragment's marshaller write into the same writer,
     * so the fragment's fields go into this object rather than a further nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * The fully qualified fragment.Taxes name is needed because the enclosing nested class is also
     * called Taxes and would shadow it.
     */
    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(taxes.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Receives the same reader that Taxes.invoke was given. Because of the non-null assertion,
         * a null fragment result throws NullPointerException and the whole parse fails.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val taxes = reader.readFragment<com.jalvono.allegiant.fragment.Taxes>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Taxes.invoke(reader)
          }!!
          return Fragments(
            taxes = taxes
          )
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
       * __typename is required, and a null value throws at the assertion. Fragments.invoke then
       * reads the fragment from the same reader.
       */
      fun invoke(reader: ResponseReader): Taxes {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Taxes(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Taxes> = ResponseFieldMapper { invoke(it) } 
    }
  }

  data class Fees(
    val __typename: String = "Fees",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val fees: com.jalvono.allegiant.fragment.Fees
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(fees.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun invoke(reader: ResponseReader): Fragments {
          val fees = reader.readFragment<com.jalvono.allegiant.fragment.Fees>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Fees.invoke(reader)
          }!!
          return Fragments(
            fees = fees
          )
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
       * Same two-step read as Taxes.invoke: a required typename, then the Fees fragment from the
       * same reader.
       */
      fun invoke(reader: ResponseReader): Fees {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Fees(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Fees> = ResponseFieldMapper { invoke(it) } 
    }
  }

  /**
   * Defaults its typename to "MoneyTotal" and wraps the MoneyTotal fragment. It is the only nested
   * object of the three that the parent accepts as absent.
   */
  data class DiscountValue(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun invoke(reader: ResponseReader): DiscountValue {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return DiscountValue(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<DiscountValue> = ResponseFieldMapper { invoke(it) } 
    }
  }

  companion object {
    /**
     * Each nested selection asks for __typename next to its fragment spread. That is why each
     * nested invoke reads __typename before calling Fragments.invoke.
     */
    val FRAGMENT_DEFINITION: String = "fragment FlightOrderItemPrice on FlightOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxesAndFees\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...Fees\n" +
        "  }\n" +
        "  discountType\n" +
        "  discountValue {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  total\n" +
        "}"

    /**
     * Array position is the index used by both invoke and marshaller. The fourth argument is the
     * optional flag, which is true only for discountType and discountValue.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("subtotal", "subtotal", null, false, CustomType.MONEY, null),
      ResponseField.forCustomType("taxesAndFees", "taxesAndFees", null, false, CustomType.MONEY, null),
      ResponseField.forObject("taxes", "taxes", null, false, null),
      ResponseField.forObject("fees", "fees", null, false, null),
      ResponseField.forEnum("discountType", "discountType", null, true, null),
      ResponseField.forObject("discountValue", "discountValue", null, true, null),
      ResponseField.forCustomType("total", "total", null, false, CustomType.MONEY, null)
    )

    /**
     * Wraps invoke in a ResponseFieldMapper for callers that take the mapper interface.
     */
    fun Mapper(): ResponseFieldMapper<FlightOrderItemPrice> = ResponseFieldMapper { invoke(it) }

    /**
     * Reads fields in array order. Every non-optional read ends in a non-null assertion, so a null
     * in any of them throws NullPointerException before an instance is built.
     */
    operator fun invoke(reader: ResponseReader): FlightOrderItemPrice {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val subtotal = reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val taxesAndFees = reader.readCustomType<Money>(RESPONSE_FIELDS[2] as CustomTypeField)!!
      // The lambda receives the reader for the nested object, and Taxes.invoke reads the nested
      // typename and fragment from it.
      val taxes = reader.readObject<Taxes>(RESPONSE_FIELDS[3]) { reader ->
        Taxes.invoke(reader)
      }!!
      val fees = reader.readObject<Fees>(RESPONSE_FIELDS[4]) { reader ->
        Fees.invoke(reader)
      }!!
      // A null string gives a null discountType without calling safeValueOf. Any non-null raw
      // string, such as one the enum may not list, is handed to safeValueOf.
      val discountType = reader.readString(RESPONSE_FIELDS[5])?.let { FlightDiscountType.safeValueOf(it) }
      // This read has no assertion, so a missing discountValue object gives null. A present one is
      // parsed by DiscountValue.invoke.
      val discountValue = reader.readObject<DiscountValue>(RESPONSE_FIELDS[6]) { reader ->
        DiscountValue.invoke(reader)
      }
      // total is read last to match index 7. Like subtotal, it goes through the MONEY custom type
      // and is required.
      val total = reader.readCustomType<Money>(RESPONSE_FIELDS[7] as CustomTypeField)!!

      return FlightOrderItemPrice(
        __typename = __typename,
        subtotal = subtotal,
        taxesAndFees = taxesAndFees,
        taxes = taxes,
        fees = fees,
        discountType = discountType,
        discountValue = discountValue,
        total = total
      )
    }
  }
}
