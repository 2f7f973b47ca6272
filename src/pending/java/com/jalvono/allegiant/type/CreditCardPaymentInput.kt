package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.g_2

/**
 * Optional fields default to q_2(null, false), which the marshaller skips, so an omitted field
 * leaves its key out rather than sending null.
 */
data class CreditCardPaymentInput(
  val type: CreditCardType,
  val number: String,
  val cvv: String,
  val encryptionType: EncryptionTypeAdd,
  val cardHolderName: String,
  val expireMonth: Int,
  val expireYear: Int,
  val billingAddress: q_2<CustomerBillingInformationInput> = q_2(null, false),
  val billingPhone: q_2<PhoneInput> = q_2(null, false),
  val shouldStoreCard: q_2<Boolean> = q_2(null, false),
  val deviceData: q_2<String> = q_2(null, false),
  val deviceId: q_2<String> = q_2(null, false)
) : r {
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      writer.n("type", type.rawValue)
      writer.n("number", number)
      writer.n("cvv", cvv)
      writer.n("encryptionType", encryptionType.rawValue)
      writer.n("cardHolderName", cardHolderName)
      writer.b("expireMonth", expireMonth)
      writer.b("expireYear", expireYear)
      // Optional fields are written only when they were set
      if (billingAddress.b) {
        // With b set and a null, null is still passed on, so the key is written with no value.
        writer.j("billingAddress", billingAddress.a?.marshaller())
      }
      if (billingPhone.b) {
        writer.j("billingPhone", billingPhone.a?.marshaller())
      }
      if (shouldStoreCard.b) {
        // g takes the value first and the name second, unlike n, b and j.
        writer.g(shouldStoreCard.a, "shouldStoreCard")
      }
      if (deviceData.b) {
        writer.n("deviceData", deviceData.a)
      }
      if (deviceId.b) {
        writer.n("deviceId", deviceId.a)
      }
    }
  }
}
