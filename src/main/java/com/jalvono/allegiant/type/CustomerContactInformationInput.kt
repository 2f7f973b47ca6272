package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * This object will hold the customer's contact information.
 */
data class CustomerContactInformationInput(
  /**
   * The customer's contact address line1.
   */
  val line1: String,
  /**
   * (NOT REQUIRED) The customer's contact address line2.
   */
  val line2: Input<String> = Input.absent(),
  /**
   * The country code in Alpha-2 format.
   */
  val countryCode: String,
  /**
   * (NOT REQUIRED) The state code.
   */
  val stateCode: Input<String> = Input.absent(),
  /**
   * The city the customer lives in.
   */
  val city: String,
  /**
   * The customer's postal code.
   */
  val postalCode: String
) : InputType {
  /**
   * Same fields and rules as the billing input: line2 and stateCode appear only when defined, and
   * absent ones are left out of the output.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("line1", line1)
    if (line2.defined) {
      writer.writeString("line2", line2.value)
    }
    // Written through the ISOCOUNTRYCODE custom type, not writeString.
    writer.writeCustom("countryCode", CustomType.ISOCOUNTRYCODE,
        countryCode)
    if (stateCode.defined) {
      writer.writeString("stateCode", stateCode.value)
    }
    writer.writeString("city", city)
    writer.writeString("postalCode", postalCode)
  }
}
