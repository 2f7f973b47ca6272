/*
 * Builds a billing address as a GraphQL input object for Apollo: the required fields are always
 * written, and each optional field only when it is set.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

@kotlin.Suppress("unused")
data class CustomerBillingAddressInput(
  /**
   * The address country code.
   */
  val countryCode: String,
  /**
   * The address state code.
   */
  val stateCode: Input<String?> = Input.absent(),
  /**
   * The address postal code.
   */
  val postalCode: String,
  /**
   * The address phone number.
   */
  val phone: Input<PhoneInput?> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The country code is written through the ISOCOUNTRYCODE custom scalar, not as a plain
      // string.
      writer.writeCustom("countryCode", CustomType.ISOCOUNTRYCODE, countryCode)
      // An absent value leaves the key out, but a value set to null is still passed to the writer.
      if (stateCode.defined) {
        writer.writeString("stateCode", stateCode.value)
      }
      writer.writeString("postalCode", postalCode)
      // A phone set to null passes a null marshaller to writeObject.
      if (phone.defined) {
        writer.writeObject("phone", phone.value?.marshaller())
      }
    }
  }
}
