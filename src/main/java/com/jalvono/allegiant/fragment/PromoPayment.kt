/*
 * Converts a GraphQL PromoPayment fragment between Apollo response readers and writers and Kotlin
 * data classes. Reading starts at the companion invoke, which reads each field by its position in
 * RESPONSE_FIELDS and hands the nested total object to Total. Total reads its own __typename, then
 * passes the same reader to Fragments, which reads the MoneyTotal fragment. Writing mirrors this
 * path: each marshaller writes its fields by the same positions and then calls the nested
 * marshaller. The RESPONSE_FIELDS arrays are indexed by number on both sides, so their order must
 * stay in step with invoke and marshal.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class PromoPayment(
  val __typename: String = "PromoPayment",
  val id: String,
  val paymentType: PaymentType,
  val paymentMethod: PaymentMethod,
  val paymentStatus: PaymentStatus,
  val promoDescription: String,
  val total: Total
) {
  /**
   * Returns a new marshaller on each call, which writes the values this instance holds.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      /**
       * Writes only through the ResponseWriter interface, so any writer implementation can be used.
       */
      override fun marshal(writer: ResponseWriter) {
        writer.apply {
          writeString(RESPONSE_FIELDS[0], __typename)
          // The cast matches the forCustomType declaration at index 1, which carries CustomType.ID
          // for writeCustom.
          writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
          // Enums are written as their rawValue strings, the reverse of the safeValueOf conversion
          // in invoke.
          writeString(RESPONSE_FIELDS[2], paymentType.rawValue)
          writeString(RESPONSE_FIELDS[3], paymentMethod.rawValue)
          writeString(RESPONSE_FIELDS[4], paymentStatus.rawValue)
          writeString(RESPONSE_FIELDS[5], promoDescription)
          writeObject(RESPONSE_FIELDS[6], total.marshaller())
        }
      }
    }
  }

  data class Total(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.apply {
            writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields go into this same writer rather than a nested object, because
            // they belong to the total object itself.
            fragments.marshaller().marshal(this)
          }
        }
      }
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.apply {
              writeFragment(moneyTotal.marshaller())
            }
          }
        }
      }

      companion object {
        /**
         * Has a single forFragment entry keyed on __typename, which readFragment uses to read the
         * MoneyTotal fields.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Fragments(responseReader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! throws if the reader returns null for the fragment.
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) {
            MoneyTotal(it)
          }!!
          return Fragments(moneyTotal = moneyTotal)
        }
      }
    }

    companion object {
      /**
       * marshal and invoke read and write __typename only through index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Total> {
        return object : ResponseFieldMapper<Total> {
          override fun map(responseReader: ResponseReader): Total {
            return Total(responseReader)
          }
        }
      }

      operator fun invoke(reader: ResponseReader): Total {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so the MoneyTotal fields are read from the total object
        // already being read.
        val fragments = Fragments(reader)
        return Total(__typename = __typename, fragments = fragments)
      }
    }
  }

  companion object {
    /**
     * Index order here must match invoke and marshal. Entry 5 maps the response key description to
     * the property promoDescription, and every entry is marked non-nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forEnum("paymentType", "paymentType", null, false, null),
      ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
      ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
      ResponseField.forString("promoDescription", "description", null, false, null),
      ResponseField.forObject("total", "total", null, false, null)
    )

    /**
     * This query text must select the same fields as RESPONSE_FIELDS: description is aliased to
     * promoDescription, and total spreads MoneyTotal.
     */
    val FRAGMENT_DEFINITION: String = "fragment PromoPayment on PromoPayment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  promoDescription: description\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}"

    /**
     * Adapts invoke to the ResponseFieldMapper interface.
     */
    fun Mapper(): ResponseFieldMapper<PromoPayment> {
      return object : ResponseFieldMapper<PromoPayment> {
        override fun map(responseReader: ResponseReader): PromoPayment {
          return PromoPayment(responseReader)
        }
      }
    }

    operator fun invoke(reader: ResponseReader): PromoPayment {
      // Each !! throws a NullPointerException when a field is absent, matching the non-nullable
      // flags in RESPONSE_FIELDS.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      // The raw string is read first and then converted with safeValueOf.
      val paymentType = PaymentType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      val paymentMethod = PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)
      val paymentStatus = PaymentStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
      val promoDescription = reader.readString(RESPONSE_FIELDS[5])!!
      val total = reader.readObject<Total>(RESPONSE_FIELDS[6]) {
        Total(it)
      }!!
      return PromoPayment(
        __typename = __typename,
        id = id,
        paymentType = paymentType,
        paymentMethod = paymentMethod,
        paymentStatus = paymentStatus,
        promoDescription = promoDescription,
        total = total
      )
    }
  }
}
