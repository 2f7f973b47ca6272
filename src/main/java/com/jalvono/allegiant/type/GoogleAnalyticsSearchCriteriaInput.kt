/*
 * Carries a market and trip type as a GraphQL input object, written field by field when a request
 * is built.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class GoogleAnalyticsSearchCriteriaInput(
  val market: String,
  val tripType: FlightType
) : InputType {
  /**
   * Neither field is wrapped in Input, so both keys are written every time.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("market", market)
      // The enum goes out as its rawValue string.
      writer.writeString("tripType", tripType.rawValue)
    }
  }
}
