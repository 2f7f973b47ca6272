/*
 * Bundles an order's payment methods and billing details into one GraphQL input object. Every
 * field is optional and holds another input type, so marshalling hands each nested value to that
 * value's own marshaller under the named key. Several payment kinds can be set at once, because
 * nothing here requires exactly one.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class OrderPaymentInput(
  val creditCardPayment: Input<CreditCardPaymentInput> = Input.absent(),
  val instantCreditCardPayment: Input<InstantCreditAuthorizationInput> = Input.absent(),
  val loyaltyPayment: Input<LoyaltyPaymentInput> = Input.absent(),
  val paypalPayment: Input<PayPalPaymentInput> = Input.absent(),
  val billingAddress: Input<CustomerBillingInformationInput> = Input.absent(),
  val billingPhone: Input<PhoneInput> = Input.absent()
) : InputType {
  /**
   * Each field is written only when its defined flag is true; a flagged null value still goes to
   * the writer as null.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The checks follow declaration order, so whichever fields are defined are written from
      // creditCardPayment first to billingPhone last.
      if (creditCardPayment.defined) {
        writer.writeObject("creditCardPayment", creditCardPayment.value?.marshaller())
      }
      if (instantCreditCardPayment.defined) {
        writer.writeObject("instantCreditCardPayment", instantCreditCardPayment.value?.marshaller())
      }
      if (loyaltyPayment.defined) {
        writer.writeObject("loyaltyPayment", loyaltyPayment.value?.marshaller())
      }
      if (paypalPayment.defined) {
        writer.writeObject("paypalPayment", paypalPayment.value?.marshaller())
      }
      if (billingAddress.defined) {
        writer.writeObject("billingAddress", billingAddress.value?.marshaller())
      }
      if (billingPhone.defined) {
        writer.writeObject("billingPhone", billingPhone.value?.marshaller())
      }
    }
  }
}
