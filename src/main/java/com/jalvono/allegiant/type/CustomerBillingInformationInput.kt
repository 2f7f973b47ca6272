package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Customer's Billing Information
 */
data class CustomerBillingInformationInput(
  /**
   * The customer's billing address line1.
   */
  val line1: String,
  /**
   * (NOT REQUIRED) The customer's billing address line2.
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
   * Required fields are always written; line2 and stateCode are written only when defined, so an
   * absent value leaves its key out of the output.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("line1", line1)
    if (line2.defined) {
      writer.writeString("line2", line2.value)
    }
    // Sent as the ISOCOUNTRYCODE custom type rather than as a plain string.
    writer.writeCustom("countryCode", CustomType.ISOCOUNTRYCODE,
        countryCode)
    if (stateCode.defined) {
      writer.writeString("stateCode", stateCode.value)
    }
    writer.writeString("city", city)
    writer.writeString("postalCode", postalCode)
  }
}
