/*
 * Converts the GraphQL LoyaltyPayment fragment between Apollo response readers and writers and a
 * Kotlin data class. The companion's invoke reads each field by its index in RESPONSE_FIELDS and
 * hands the total object to Total. Total reads its own __typename, then passes the same reader to
 * Fragments, which reads the MoneyTotal fragment. Each marshaller writes the same fields back by
 * the same indices, nesting through Total and Fragments. Reading and writing both depend on the
 * RESPONSE_FIELDS order, so any reordering must keep the indices used on both sides in step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class LoyaltyPayment(
  val __typename: String = "LoyaltyPayment",
  val id: String,
  val paymentType: PaymentType,
  val paymentMethod: PaymentMethod,
  val paymentStatus: PaymentStatus,
  val total: Total,
  val points: Int?
) {
  /**
   * The writer is cast to RealResponseWriter, so any other writer implementation throws
   * ClassCastException. Enums are written as their rawValue strings, matching how invoke reads
   * them back with readString.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val realWriter = writer as RealResponseWriter
    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
    realWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
    realWriter.writeString(RESPONSE_FIELDS[2], paymentType.rawValue)
    realWriter.writeString(RESPONSE_FIELDS[3], paymentMethod.rawValue)
    realWriter.writeString(RESPONSE_FIELDS[4], paymentStatus.rawValue)
    realWriter.writeObject(RESPONSE_FIELDS[5], total.marshaller())
    // points may be null here, which matches the nullable flag on its RESPONSE_FIELDS entry.
    realWriter.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, points)
  }

  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragments writes into the same writer rather than into a nested object, so MoneyTotal's
      // fields sit at the same level as total's __typename.
      fragments.marshaller().marshal(realWriter)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val moneyTotalMarshaller = moneyTotal.marshaller()
        (writer as RealResponseWriter).writeFragment(moneyTotalMarshaller)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException, so every total must
          // carry MoneyTotal data.
          val moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              MoneyTotal.invoke(reader)
          }!!
          return Fragments(
            moneyTotal = moneyTotal
          )
        }

        @Suppress("FunctionName", "RedundantVisibilityModifier", "USELESS_CAST")
        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { responseReader -> Fragments(responseReader) }
      }
    }

    companion object {
      /**
       * Only index 0 is read in invoke and written by marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Total {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed down because the MoneyTotal fields are read from total's own
        // level, not from a child object.
        val fragments = Total.Fragments(reader)
        return Total(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName", "RedundantVisibilityModifier", "USELESS_CAST")
      fun Mapper(): ResponseFieldMapper<Total> = ResponseFieldMapper { responseReader ->
        Total(responseReader) }
    }
  }

  companion object {
    /**
     * trimMargin strips each line's leading whitespace up to and including the '|' marker. It
     * leaves the GraphQL source of the fragment, which depends on a separate MoneyTotal fragment.
     */
    val FRAGMENT_DEFINITION: String = """fragment LoyaltyPayment on LoyaltyPayment {
        |  __typename
        |  id
        |  paymentType
        |  paymentMethod
        |  paymentStatus
        |  total {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  points
        |}""".trimMargin()

    /**
     * Index order here is what invoke and marshaller rely on. The fourth argument marks
     * nullability, and only points passes true, so it is the one field allowed to be absent.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forEnum("paymentType", "paymentType", null, false, null),
      ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
      ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
      ResponseField.forObject("total", "total", null, false, null),
      ResponseField.forCustomType("points", "points", null, true, CustomType.POINTS, null)
    )

    @Suppress("FunctionName", "RedundantVisibilityModifier", "USELESS_CAST")
    fun Mapper(): ResponseFieldMapper<LoyaltyPayment> = ResponseFieldMapper { responseReader ->
        LoyaltyPayment(responseReader) }

    /**
     * Fields are read in RESPONSE_FIELDS order. Every field except points is forced non-null with
     * !!, so a missing value throws NullPointerException before any object is built.
     */
    operator fun invoke(reader: ResponseReader): LoyaltyPayment = reader.let { responseReader ->
      val __typename = responseReader.readString(RESPONSE_FIELDS[0])!!
      val id = responseReader.readCustomType<String>(RESPONSE_FIELDS[1] as
          CustomTypeField)!!
      // The raw enum string is converted through safeValueOf rather than read as an enum directly.
      val paymentType = PaymentType.safeValueOf(responseReader.readString(RESPONSE_FIELDS[2])!!)
      val paymentMethod = PaymentMethod.safeValueOf(responseReader.readString(RESPONSE_FIELDS[3])!!)
      val paymentStatus = PaymentStatus.safeValueOf(responseReader.readString(RESPONSE_FIELDS[4])!!)
      val total = responseReader.readObject<Total>(RESPONSE_FIELDS[5]) { reader ->
          Total(reader)
      }!!
      // There is no !! here, so a null points value passes straight into the nullable Int?
      // property.
      val points = responseReader.readCustomType<Int>(RESPONSE_FIELDS[6] as
          CustomTypeField)
      LoyaltyPayment(
        __typename = __typename,
        id = id,
        paymentType = paymentType,
        paymentMethod = paymentMethod,
        paymentStatus = paymentStatus,
        total = total,
        points = points
      )
    }
  }
}
