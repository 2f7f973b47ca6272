package com.jalvono.allegiant.type

import c3.InputType
import e3.InputFieldMarshaller
import e3.InputFieldWriter

data class GoogleAnalyticsSearchCriteriaInput(
  val market: String,
  val tripType: FlightType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("market", market)
      // Both fields are always written; tripType goes out as its raw string, so UNKNOWN__ is sent
      // literally.
      writer.writeString("tripType", tripType.rawValue)
    }
  }
}
