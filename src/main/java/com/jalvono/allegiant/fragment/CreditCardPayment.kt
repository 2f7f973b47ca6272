/*
 * Converts one CreditCardPayment GraphQL fragment between Apollo's response reader and writer and
 * an immutable Kotlin value. Parsing starts in the companion invoke. It reads each field by its
 * position in RESPONSE_FIELDS and hands the nested total and billingAddress objects to the nested
 * classes' invoke. Those in turn read the reused MoneyTotal and Address fragments through their
 * Fragments holders. Writing runs the same path in reverse through the marshaller methods. Each
 * level keeps its own private RESPONSE_FIELDS, so invoke and marshaller must use the same index
 * for the same field.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CreditCardType
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType

/**
 * Payment information of a credit card payment.
 */
data class CreditCardPayment(
  val __typename: String = "CreditCardPayment",
  /**
   * Gets the credit card type.
   */
  val cardType: CreditCardType,
  /**
   * Indicates the specified payment type.
   */
  val paymentType: PaymentType,
  /**
   * Gets the mechanics of the payment method.
   */
  val paymentMethod: PaymentMethod,
  /**
   * Indicates the status of the payment.
   */
  val paymentStatus: PaymentStatus,
  /**
   * Gets the total information of the payment.
   */
  val total: Total,
  /**
   * Gets the name of the payment method.
   */
  val name: String,
  /**
   * Gets the code identifying this payment.
   */
  val code: String?,
  /**
   * Gets the holder name of the payment method being used to pay for an order.
   */
  val holderName: String?,
  /**
   * Gets the description of this payment option.
   */
  val cardDescription: String?,
  /**
   * Gets the credit card number.
   */
  val number: String,
  /**
   * Billing address of the credit card holder.
   */
  val billingAddress: BillingAddress
) {
  /**
   * Wraps the total object, whose only own field is __typename; all of its money data sits in the
   * MoneyTotal fragment held by fragments.
   */
  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      /**
       * Writes the MoneyTotal fields through the writer of the enclosing total object, so they
       * appear beside __typename rather than as a nested object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        /**
         * The single entry that invoke passes to readFragment when reading MoneyTotal.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        /**
         * Maps the reader data from a response.
         */
        fun invoke(reader: ResponseReader): Fragments {
          // Reads MoneyTotal from the same reader that is reading the total object. The !! throws
          // a NullPointerException if readFragment yields null, so a total without the fragment
          // fails parsing instead of producing a partial value.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0], { reader ->
            MoneyTotal.invoke(reader)
          })!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }

        /**
         * Gives Apollo a mapper that only forwards to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    /**
     * Writes __typename first and then the fragment's fields into the same writer, mirroring the
     * order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * invoke and marshaller in this class both use only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Total> = ResponseFieldMapper { reader ->
        Total.invoke(reader)
      }

      /**
       * Maps the reader data from a response.
       */
      fun invoke(reader: ResponseReader): Total {
        // __typename is required, so a missing value throws here before any fragment data is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads MoneyTotal from this same reader rather than from a nested object, matching the
        // ...MoneyTotal spread inside total in FRAGMENT_DEFINITION.
        val fragments = Fragments.invoke(reader)

        return Total(__typename, fragments)
      }
    }
  }

  /**
   * Billing address of the credit card holder.
   */
  data class BillingAddress(
    val __typename: String = "Address",
    val fragments: Fragments
  ) {
    /**
     * Same layout as Total.Fragments, but it holds the Address fragment instead of MoneyTotal.
     */
    data class Fragments(
      val address: Address
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(address.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        /**
         * Maps the reader data from a response.
         */
        fun invoke(reader: ResponseReader): Fragments {
          // Fails with a NullPointerException if readFragment yields no Address.
          val address = reader.readFragment(RESPONSE_FIELDS[0], { reader -> Address.invoke(reader) })!!
          return Fragments(
            address = address
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    /**
     * Writes __typename and then the Address fields into one flat object, mirroring invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<BillingAddress> = ResponseFieldMapper { reader ->
        BillingAddress.invoke(reader)
      }

      /**
       * Maps the reader data from a response.
       */
      fun invoke(reader: ResponseReader): BillingAddress {
        // A missing __typename throws here, so Address is never read for an incomplete billing
        // address.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return BillingAddress(__typename, fragments)
      }
    }
  }

  /**
   * Each write uses the same RESPONSE_FIELDS index that invoke reads, for example index 1 for
   * cardType. Enums are written as their rawValue strings, and the two nested objects go through
   * their own marshallers.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(Companion.RESPONSE_FIELDS[0], __typename)
    writer.writeString(Companion.RESPONSE_FIELDS[1], cardType.rawValue)
    writer.writeString(Companion.RESPONSE_FIELDS[2], paymentType.rawValue)
    writer.writeString(Companion.RESPONSE_FIELDS[3], paymentMethod.rawValue)
    writer.writeString(Companion.RESPONSE_FIELDS[4], paymentStatus.rawValue)
    writer.writeObject(Companion.RESPONSE_FIELDS[5], total.marshaller())
    writer.writeString(Companion.RESPONSE_FIELDS[6], name)
    // code, holderName and cardDescription may be null; they are the only entries marked nullable
    // in RESPONSE_FIELDS.
    writer.writeString(Companion.RESPONSE_FIELDS[7], code)
    writer.writeString(Companion.RESPONSE_FIELDS[8], holderName)
    writer.writeString(Companion.RESPONSE_FIELDS[9], cardDescription)
    writer.writeString(Companion.RESPONSE_FIELDS[10], number)
    writer.writeObject(Companion.RESPONSE_FIELDS[11], billingAddress.marshaller())
  }

  /**
   * trimMargin strips each line up to and including its leading |, so FRAGMENT_DEFINITION begins
   * with "fragment CreditCardPayment" and keeps the inner indentation.
   */
  companion object {
    /**
     * The raw GraphQL definition of this fragment.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment CreditCardPayment on CreditCardPayment {
    |  __typename
    |  cardType: type
    |  paymentType
    |  paymentMethod
    |  paymentStatus
    |  total {
    |    __typename
    |    ...MoneyTotal
    |  }
    |  name
    |  code
    |  holderName
    |  cardDescription: description
    |  number
    |  billingAddress {
    |    __typename
    |    ...Address
    |  }
    |}
    """.trimMargin()

    /**
     * In each entry the first name is the key in the response and the second is the schema field.
     * So cardType is read from the aliased type field, and cardDescription from description. The
     * array order fixes the indices used by invoke and marshaller, so inserting an entry shifts
     * every later index. The fourth argument marks nullability, and it is true only for code,
     * holderName and cardDescription.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("cardType", "type", null, false, null),
      ResponseField.forEnum("paymentType", "paymentType", null, false, null),
      ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
      ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
      ResponseField.forObject("total", "total", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("code", "code", null, true, null),
      ResponseField.forString("holderName", "holderName", null, true, null),
      ResponseField.forString("cardDescription", "description", null, true, null),
      ResponseField.forString("number", "number", null, false, null),
      ResponseField.forObject("billingAddress", "billingAddress", null, false, null)
    )

    /**
     * Gives Apollo a mapper that defers to invoke.
     */
    fun Mapper(): ResponseFieldMapper<CreditCardPayment> = ResponseFieldMapper { reader ->
      CreditCardPayment.invoke(reader)
    }

    /**
     * Maps the reader data from a response.
     */
    fun invoke(reader: ResponseReader): CreditCardPayment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Enum values arrive as strings and are turned into constants by safeValueOf. The !! throws
      // before conversion if the string is missing.
      val cardType = reader.readString(RESPONSE_FIELDS[1])!!.let {
        CreditCardType.safeValueOf(it)
      }
      val paymentType = reader.readString(RESPONSE_FIELDS[2])!!.let {
        PaymentType.safeValueOf(it)
      }
      val paymentMethod = reader.readString(RESPONSE_FIELDS[3])!!.let {
        PaymentMethod.safeValueOf(it)
      }
      val paymentStatus = reader.readString(RESPONSE_FIELDS[4])!!.let {
        PaymentStatus.safeValueOf(it)
      }
      // readObject gives Total.invoke a reader for the total object; a null result is rejected by
      // !!.
      val total = reader.readObject(RESPONSE_FIELDS[5], { reader ->
        Total.invoke(reader)
      })!!
      val name = reader.readString(RESPONSE_FIELDS[6])!!
      // These three reads have no !!, so an absent value stays null instead of failing the parse.
      val code = reader.readString(RESPONSE_FIELDS[7])
      val holderName = reader.readString(RESPONSE_FIELDS[8])
      val cardDescription = reader.readString(RESPONSE_FIELDS[9])
      // number is required, unlike the three optional strings just above it.
      val number = reader.readString(RESPONSE_FIELDS[10])!!
      val billingAddress = reader.readObject(RESPONSE_FIELDS[11], { reader ->
        BillingAddress.invoke(reader)
      })!!

      // Arguments are passed by position in constructor order. code, holderName and
      // cardDescription are all String?, and name and number are both String, so reordering
      // constructor parameters could swap them without a compile error.
      return CreditCardPayment(__typename, cardType, paymentType, paymentMethod, paymentStatus,
          total, name, code, holderName, cardDescription, number, billingAddress)
    }
  }
}
