/*
 * Maps a GraphQL PayPalPayment fragment between the Apollo response reader and writer and an
 * immutable Kotlin value. Reading starts at the companion invoke, which pulls each field by its
 * position in RESPONSE_FIELDS and converts enum strings. It hands the total and billingAddress
 * objects to nested types, which read the MoneyTotal and Address fragments from the same reader.
 * Writing walks the same index order through marshaller, so the field array, FRAGMENT_DEFINITION,
 * the reader and the writer must change together when a field is added or moved.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.AccertifyStatus
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class PayPalPayment(
   val __typename: String = "PayPalPayment",
   val paymentType: PaymentType,
   val paymentMethod: PaymentMethod,
   val paymentStatus: PaymentStatus,
   val total: Total,
   val paypalEmail: String?,
   val code: String?,
   val billingAddress: BillingAddress,
   val accertifyStatus: AccertifyStatus?
) {
   /**
    * Writes each field at the index it is read from. Enums go out as their rawValue strings, and
    * the two nested objects are written by their own marshallers. The cast limits this to a
    * RealResponseWriter and throws ClassCastException for any other writer.
    */
   fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeString(RESPONSE_FIELDS[1], paymentType.rawValue)
      responseWriter.writeString(RESPONSE_FIELDS[2], paymentMethod.rawValue)
      responseWriter.writeString(RESPONSE_FIELDS[3], paymentStatus.rawValue)
      responseWriter.writeObject(RESPONSE_FIELDS[4], total.marshaller())
      responseWriter.writeString(RESPONSE_FIELDS[5], paypalEmail)
      responseWriter.writeString(RESPONSE_FIELDS[6], code)
      responseWriter.writeObject(RESPONSE_FIELDS[7], billingAddress.marshaller())
      // A null accertifyStatus is written as a null string rather than skipped, which matches its
      // optional flag at index 8.
      responseWriter.writeString(RESPONSE_FIELDS[8], accertifyStatus?.rawValue)
   }

   /**
    * Holds the total selection: its own __typename plus the fields of the MoneyTotal fragment,
    * which sit at the same level of the response object.
    */
   data class Total(
      val __typename: String = "MoneyTotal",
      val fragments: Fragments
   ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         val responseWriter = writer as RealResponseWriter
         responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
         // Fragment fields are written into the same writer after __typename, not nested under a
         // key, just as invoke hands the same reader to Fragments.
         fragments.marshaller().marshal(responseWriter)
      }

      data class Fragments(
         val moneyTotal: MoneyTotal
      ) {
         fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
         }

         companion object {
            /**
             * Only index 0 is used, by readFragment in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forFragment("__typename", "__typename", emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Fragments> =
               ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Fragments {
               // The !! turns a missing MoneyTotal fragment into a NullPointerException, so a
               // total without it cannot be built.
               val moneyTotal:MoneyTotal =  reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                  MoneyTotal.invoke(reader)
               }!!

               return Fragments(
                  moneyTotal = moneyTotal
               )
            }
         }
      }

      companion object {
         /**
          * Only index 0 is read or written. The entry is non-optional, so a response without
          * __typename fails at the !! in invoke.
          */
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
         )

         fun Mapper(): ResponseFieldMapper<Total> =
            ResponseFieldMapper { invoke(it) }

         operator fun invoke(reader: ResponseReader): Total {
            val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!

            // Fragments reads from the same reader as __typename, so the MoneyTotal fields are
            // expected alongside it in the total object.
            val fragments:Fragments = Fragments.invoke(reader)

            return Total(
               __typename = __typename,
               fragments = fragments
            )
         }
      }
   }

   /**
    * Same shape as Total, with the Address fragment in place of MoneyTotal.
    */
   data class BillingAddress(
      val __typename: String = "Address",
      val fragments: Fragments
   ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
         val responseWriter = writer as RealResponseWriter
         responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
         fragments.marshaller().marshal(responseWriter)
      }

      data class Fragments(
         val address: Address
      ) {
         fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            (writer as RealResponseWriter).writeFragment(address.marshaller())
         }

         companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.forFragment("__typename", "__typename", emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Fragments> =
               ResponseFieldMapper { invoke(it) }

            operator fun invoke(reader: ResponseReader): Fragments {
               val address:Address =  reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                  Address.invoke(reader)
               }!!

               return Fragments(
                  address = address
               )
            }
         }
      }

      companion object {
         private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
         )

         fun Mapper(): ResponseFieldMapper<BillingAddress> =
            ResponseFieldMapper { invoke(it) }

         /**
          * Builds the address the same way as Total.invoke: __typename first, then the Address
          * fragment from the same reader. Either one raises NullPointerException if it is absent.
          */
         operator fun invoke(reader: ResponseReader): BillingAddress {
            val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!

            val fragments:Fragments = Fragments.invoke(reader)

            return BillingAddress(
               __typename = __typename,
               fragments = fragments
            )
         }
      }
   }

   companion object {
      /**
       * trimMargin strips each line up to and including its leading bar. What remains is query
       * text that selects the same fields, in the same order, as RESPONSE_FIELDS.
       */
      val FRAGMENT_DEFINITION: String = """
         |fragment PayPalPayment on PayPalPayment {
         |  __typename
         |  paymentType
         |  paymentMethod
         |  paymentStatus
         |  total {
         |    __typename
         |    ...MoneyTotal
         |  }
         |  paypalEmail
         |  code
         |  billingAddress {
         |    __typename
         |    ...Address
         |  }
         |  accertifyStatus
         |}
        """.trimMargin()

      /**
       * Positions here are the contract that invoke and marshaller share. The fourth argument
       * marks a field optional; it is true only for paypalEmail, code and accertifyStatus, which
       * are also the only nullable properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forEnum("paymentType", "paymentType", null, false, null),
         ResponseField.forEnum("paymentMethod", "paymentMethod", null, false, null),
         ResponseField.forEnum("paymentStatus", "paymentStatus", null, false, null),
         ResponseField.forObject("total", "total", null, false, null),
         ResponseField.forString("paypalEmail", "paypalEmail", null, true, null),
         ResponseField.forString("code", "code", null, true, null),
         ResponseField.forObject("billingAddress", "billingAddress", null, false, null),
         ResponseField.forEnum("accertifyStatus", "accertifyStatus", null, true, null)
      )

      /**
       * Wraps invoke as a ResponseFieldMapper so a reader can be turned into a PayPalPayment.
       */
      fun Mapper(): ResponseFieldMapper<PayPalPayment> =
         ResponseFieldMapper { invoke(it) }

      /**
       * Reads fields strictly by index. Each required field ends in !!, so a null for any of them
       * raises NullPointerException before the object is built.
       */
      operator fun invoke(reader: ResponseReader): PayPalPayment {
         val __typename:String = reader.readString(RESPONSE_FIELDS[0])!!

         // Enums arrive as strings and are converted through each enum type's safeValueOf. The !!
         // runs first, so a missing value fails before conversion.
         val paymentType:PaymentType =
            PaymentType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
         val paymentMethod:PaymentMethod =
            PaymentMethod.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
         val paymentStatus:PaymentStatus =
            PaymentStatus.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!)

         // The lambda receives a reader for the total object, which Total.invoke then reads for
         // __typename and the MoneyTotal fragment.
         val total:Total =  reader.readObject(RESPONSE_FIELDS[4]) { reader ->
            Total.invoke(reader)
         }!!
         val paypalEmail:String? = reader.readString(RESPONSE_FIELDS[5])
         val code:String? = reader.readString(RESPONSE_FIELDS[6])

         val billingAddress:BillingAddress =  reader.readObject(RESPONSE_FIELDS[7]) { reader ->
            BillingAddress.invoke(reader)
         }!!
         // The optional status is converted only when a string is present, so a null in the
         // response stays null and never reaches safeValueOf.
         val accertifyStatus:AccertifyStatus? = reader.readString(RESPONSE_FIELDS[8])?.let {
            AccertifyStatus.safeValueOf(it)
         }

         // The named arguments pass the __typename that was read, in place of the "PayPalPayment"
         // default, so the stored value comes from the response.
         return PayPalPayment(
            paymentType = paymentType,
            paymentMethod = paymentMethod,
            paymentStatus = paymentStatus,
            total = total,
            paypalEmail = paypalEmail,
            code = code,
            billingAddress = billingAddress,
            accertifyStatus = accertifyStatus,
            __typename = __typename
         )
      }
   }
}
