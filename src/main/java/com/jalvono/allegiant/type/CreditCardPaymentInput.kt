package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Optional fields default to Input(null, false), which the marshaller skips, so an omitted field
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
  val billingAddress: Input<CustomerBillingInformationInput> = Input.absent(),
  val billingPhone: Input<PhoneInput> = Input.absent(),
  val shouldStoreCard: Input<Boolean> = Input.absent(),
  val deviceData: Input<String> = Input.absent(),
  val deviceId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("type", type.rawValue)
      writer.writeString("number", number)
      writer.writeString("cvv", cvv)
      writer.writeString("encryptionType", encryptionType.rawValue)
      writer.writeString("cardHolderName", cardHolderName)
      writer.writeInt("expireMonth", expireMonth)
      writer.writeInt("expireYear", expireYear)
      // Optional fields are written only when they were set
      if (billingAddress.defined) {
        // With defined set and a null value, null is still passed on, so the key is written with no
        // value.
        writer.writeObject("billingAddress", billingAddress.value?.marshaller())
      }
      if (billingPhone.defined) {
        writer.writeObject("billingPhone", billingPhone.value?.marshaller())
      }
      if (shouldStoreCard.defined) {
        // g takes the value first and the name second, unlike n, b and j.
        writer.writeBoolean("shouldStoreCard", shouldStoreCard.value)
      }
      if (deviceData.defined) {
        writer.writeString("deviceData", deviceData.value)
      }
      if (deviceId.defined) {
        writer.writeString("deviceId", deviceId.value)
      }
    }
  }
}
