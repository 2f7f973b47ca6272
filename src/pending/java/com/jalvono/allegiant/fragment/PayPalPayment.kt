package com.jalvono.allegiant.fragment

import a.a_2
import c3.D_2
import c3.F_2
import com.jalvono.allegiant.type.AccertifyStatus
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType
import e3.k_2
import e3.l_2
import e3.n_2
import f8.c_2

/**
 * __typename has a default, but invoke() always passes the value read from the response.
 */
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
    * Writes in the same index order that invoke() reads, nesting Total and BillingAddress through
    * their own marshallers.
    */
   fun marshaller(): l_2 = l_2 { writer ->
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      responseWriter.e0(RESPONSE_FIELDS[1], paymentType.rawValue)
      responseWriter.e0(RESPONSE_FIELDS[2], paymentMethod.rawValue)
      responseWriter.e0(RESPONSE_FIELDS[3], paymentStatus.rawValue)
      responseWriter.d0(RESPONSE_FIELDS[4], total.marshaller())
      responseWriter.e0(RESPONSE_FIELDS[5], paypalEmail)
      responseWriter.e0(RESPONSE_FIELDS[6], code)
      responseWriter.d0(RESPONSE_FIELDS[7], billingAddress.marshaller())
      responseWriter.e0(RESPONSE_FIELDS[8], accertifyStatus?.rawValue)
   }

   data class Total(
      val __typename: String = "MoneyTotal",
      val fragments: Fragments
   ) {
      fun marshaller(): l_2 = l_2 { writer ->
         val responseWriter = writer as c_2
         responseWriter.e0(RESPONSE_FIELDS[0], __typename)
         // Fragment fields are written into this object's writer, not under a nested field,
         // mirroring how invoke() reads them.
         fragments.marshaller().marshal(responseWriter)
      }

      data class Fragments(
         val moneyTotal: MoneyTotal
      ) {
         fun marshaller(): l_2 = l_2 { writer ->
            (writer as c_2).a0(moneyTotal.marshaller())
         }

         companion object {
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
               F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): k_2 =
               k_2 { invoke(it) }

            operator fun invoke(reader: n_2): Fragments {
               // Throws if the fragment read yields null.
               val moneyTotal:MoneyTotal =  reader.h(RESPONSE_FIELDS[0]) { reader ->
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
          * Only index 0 is read or written; the second entry is never indexed.
          */
         private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
            F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
            F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
         )

         fun Mapper(): k_2 =
            k_2 { invoke(it) }

         /**
          * The fragment is read from this same reader, so the money-total fields sit beside
          * __typename on one object rather than under a nested key.
          */
         operator fun invoke(reader: n_2): Total {
            val __typename:String = reader.a(RESPONSE_FIELDS[0])!!

            val fragments:Fragments = Fragments.invoke(reader)

            return Total(
               __typename = __typename,
               fragments = fragments
            )
         }
      }
   }

   data class BillingAddress(
      val __typename: String = "Address",
      val fragments: Fragments
   ) {
      fun marshaller(): l_2 = l_2 { writer ->
         val responseWriter = writer as c_2
         responseWriter.e0(RESPONSE_FIELDS[0], __typename)
         fragments.marshaller().marshal(responseWriter)
      }

      data class Fragments(
         val address: Address
      ) {
         fun marshaller(): l_2 = l_2 { writer ->
            (writer as c_2).a0(address.marshaller())
         }

         companion object {
            private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
               F_2(D_2.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): k_2 =
               k_2 { invoke(it) }

            operator fun invoke(reader: n_2): Fragments {
               // Throws if the fragment read yields null.
               val address:Address =  reader.h(RESPONSE_FIELDS[0]) { reader ->
                  Address.invoke(reader)
               }!!

               return Fragments(
                  address = address
               )
            }
         }
      }

      companion object {
         /**
          * Only index 0 is read or written; the second entry is never indexed.
          */
         private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
            F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
            F_2(D_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
         )

         fun Mapper(): k_2 =
            k_2 { invoke(it) }

         /**
          * Like Total, the address fragment is read from this same reader level.
          */
         operator fun invoke(reader: n_2): BillingAddress {
            val __typename:String = reader.a(RESPONSE_FIELDS[0])!!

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
       * Must stay in step with RESPONSE_FIELDS: each selected field here has a matching entry, and
       * the nested fragments are read by Total and BillingAddress.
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
       * The order here is the contract shared by marshaller() and invoke(): index 0 is __typename
       * through index 8 accertifyStatus, so inserting or reordering an entry shifts every read and
       * write. The trailing boolean is true exactly for the three properties typed as nullable.
       */
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
         a_2.A("__typename", "__typename", false),
         a_2.v("paymentType", "paymentType", false),
         a_2.v("paymentMethod", "paymentMethod", false),
         a_2.v("paymentStatus", "paymentStatus", false),
         a_2.z("total", "total", null, false, null),
         a_2.A("paypalEmail", "paypalEmail", true),
         a_2.A("code", "code", true),
         a_2.z("billingAddress", "billingAddress", null, false, null),
         a_2.v("accertifyStatus", "accertifyStatus", true)
      )

      fun Mapper(): k_2 =
         k_2 { invoke(it) }

      /**
       * Every field not typed as nullable is asserted with !!, so a response missing any of them
       * throws instead of producing a partial object.
       */
      operator fun invoke(reader: n_2): PayPalPayment {
         val __typename:String = reader.a(RESPONSE_FIELDS[0])!!

         val paymentType:PaymentType =
            PaymentType.safeValueOf(reader.a(RESPONSE_FIELDS[1])!!)
         val paymentMethod:PaymentMethod =
            PaymentMethod.safeValueOf(reader.a(RESPONSE_FIELDS[2])!!)
         val paymentStatus:PaymentStatus =
            PaymentStatus.safeValueOf(reader.a(RESPONSE_FIELDS[3])!!)

         val total:Total =  reader.e(RESPONSE_FIELDS[4]) { reader ->
            Total.invoke(reader)
         }!!
         val paypalEmail:String? = reader.a(RESPONSE_FIELDS[5])
         val code:String? = reader.a(RESPONSE_FIELDS[6])

         val billingAddress:BillingAddress =  reader.e(RESPONSE_FIELDS[7]) { reader ->
            BillingAddress.invoke(reader)
         }!!
         // A null status stays null; safeValueOf is only reached for a present string.
         val accertifyStatus:AccertifyStatus? = reader.a(RESPONSE_FIELDS[8])?.let {
            AccertifyStatus.safeValueOf(it)
         }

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
