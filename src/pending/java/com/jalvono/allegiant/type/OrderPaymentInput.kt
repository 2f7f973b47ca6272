package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.g_2

/**
 * Several payment kinds can be set at once; nothing here requires choosing exactly one.
 */
data class OrderPaymentInput(
  val creditCardPayment: q_2<CreditCardPaymentInput> = q_2(null, false),
  val instantCreditCardPayment: q_2<InstantCreditAuthorizationInput> = q_2(null, false),
  val loyaltyPayment: q_2<LoyaltyPaymentInput> = q_2(null, false),
  val paypalPayment: q_2<PayPalPaymentInput> = q_2(null, false),
  val billingAddress: q_2<CustomerBillingInformationInput> = q_2(null, false),
  val billingPhone: q_2<PhoneInput> = q_2(null, false)
) : r {
  /**
   * Each field is written only when its b flag is true; a flagged null value still goes to j as
   * null.
   */
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      if (creditCardPayment.b) {
        writer.j("creditCardPayment", creditCardPayment.a?.marshaller())
      }
      if (instantCreditCardPayment.b) {
        writer.j("instantCreditCardPayment", instantCreditCardPayment.a?.marshaller())
      }
      if (loyaltyPayment.b) {
        writer.j("loyaltyPayment", loyaltyPayment.a?.marshaller())
      }
      if (paypalPayment.b) {
        writer.j("paypalPayment", paypalPayment.a?.marshaller())
      }
      if (billingAddress.b) {
        writer.j("billingAddress", billingAddress.a?.marshaller())
      }
      if (billingPhone.b) {
        writer.j("billingPhone", billingPhone.a?.marshaller())
      }
    }
  }
}
