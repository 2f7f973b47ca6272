/*
 * Maps one payment object of a GraphQL response to and from typed Kotlin values, following the
 * selection in FRAGMENT_DEFINITION. Reading starts at the companion invoke, which reads the
 * typename, three enum fields and the nested total by index into RESPONSE_FIELDS. It then hands
 * the same reader to Fragments, so the payment-type fragments are read from the same object level.
 * Total repeats this pattern one level down with a single required MoneyTotal fragment. Each
 * marshaller writes fields in the order the reader consumes them.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType

data class OrderPayment(
  val __typename: String = "OrderPayment",
  val paymentType: PaymentType,
  val paymentMethod: PaymentMethod,
  val paymentStatus: PaymentStatus,
  val total: Total,
  val fragments: Fragments
) {
  /**
   * Enums go out as their rawValue strings, the reverse of the safeValueOf conversion in invoke.
   * The fragments are written last into this same writer, so their fields sit beside paymentType
   * and total rather than under a key of their own.
   */
  fun marshaller(): ResponseFieldMarshaller =
      ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], paymentType.rawValue)
    writer.writeString(RESPONSE_FIELDS[2], paymentMethod.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], paymentStatus.rawValue)
    // Written as a nested object through Total's own marshaller, matching the readObject call for
    // RESPONSE_FIELDS[4].
    writer.writeObject(RESPONSE_FIELDS[4], total.marshaller())
    fragments.marshaller().marshal(writer)
  }

  /**
   * Only __typename is read directly here; all money data comes from the MoneyTotal fragment.
   */
  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment field has no type condition, and the !! makes MoneyTotal mandatory. A null
         * from readFragment throws NullPointerException instead of building a Total without money
         * data.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            MoneyTotal.invoke(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke receives this same reader, so MoneyTotal is read from the total object
       * itself, not from a child field.
       */
      operator fun invoke(reader: ResponseReader): Total = Total(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Total> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Each property is nullable because each fragment is read only when the object's __typename
   * matches that fragment's type condition. For a PayPalPayment typename, only payPalPayment is
   * filled.
   */
  data class Fragments(
    val creditCardPayment: CreditCardPayment?,
    val voucherPayment: VoucherPayment?,
    val promoPayment: PromoPayment?,
    val loyaltyPayment: LoyaltyPayment?,
    val payPalPayment: PayPalPayment?
  ) {
    /**
     * A null property gives a null marshaller through the safe call. writeFragment is still called
     * for all five, in the same order as RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
      val __creditCardPayment = creditCardPayment?.marshaller()
      writer.writeFragment(__creditCardPayment)

      val __voucherPayment = voucherPayment?.marshaller()
      writer.writeFragment(__voucherPayment)

      val __promoPayment = promoPayment?.marshaller()
      writer.writeFragment(__promoPayment)

      val __loyaltyPayment = loyaltyPayment?.marshaller()
      writer.writeFragment(__loyaltyPayment)

      val __payPalPayment = payPalPayment?.marshaller()
      writer.writeFragment(__payPalPayment)
    }

    companion object {
      // One fragment field per payment type, each guarded by its type condition
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("CreditCardPayment"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("VoucherPayment"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PromoPayment"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("LoyaltyPayment"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("PayPalPayment"))
        ))
      )

      /**
       * Indices 0 to 4 line up with the type conditions above. Reordering either the array or
       * these reads would attach a fragment to the wrong property.
       */
      operator fun invoke(reader: ResponseReader): Fragments = Fragments(
        creditCardPayment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
          CreditCardPayment.invoke(reader)
        },
        voucherPayment = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          VoucherPayment.invoke(reader)
        },
        promoPayment = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          PromoPayment.invoke(reader)
        },
        loyaltyPayment = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
          LoyaltyPayment.invoke(reader)
        },
        payPalPayment = reader.readFragment(RESPONSE_FIELDS[4]) { reader ->
          PayPalPayment.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment. It must stay in step with RESPONSE_FIELDS and the fragment
     * classes, since the reader follows the arrays, not this string.
     */
    val FRAGMENT_DEFINITION: String = "fragment OrderPayment on OrderPayment {\n" +
        "  __typename\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  ...CreditCardPayment\n" +
        "  ...VoucherPayment\n" +
        "  ...PromoPayment\n" +
        "  ...LoyaltyPayment\n" +
        "  ...PayPalPayment\n" +
        "}"

    /**
     * Positions 0 to 4 are the ones invoke and marshaller index into. The three enum fields are
     * declared with forEnum but are read and written as strings.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("paymentType", "paymentType", null, false, null),
      ResponseField.forEnum("paymentMethod", "paymentMethod", null, false,
          null),
      ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
      ResponseField.forObject("total", "total", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * Every !! makes its field required: a missing typename, enum string or total throws
     * NullPointerException. The enum strings pass through safeValueOf before construction.
     */
    operator fun invoke(reader: ResponseReader): OrderPayment = OrderPayment(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      paymentType = PaymentType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
      paymentMethod = PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
      paymentStatus = PaymentStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
      total = reader.readObject<Total>(RESPONSE_FIELDS[4]) { reader ->
        Total.invoke(reader)
      }!!,
      fragments = Fragments.invoke(reader)
    )

    /**
     * Wraps invoke as a ResponseFieldMapper so the Apollo runtime can build an OrderPayment from a
     * reader.
     */
    fun Mapper(): ResponseFieldMapper<OrderPayment> = ResponseFieldMapper.invoke { invoke(it) }
  }
}
