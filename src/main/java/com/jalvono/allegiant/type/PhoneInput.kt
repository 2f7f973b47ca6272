/*
 * Describes a phone number as a GraphQL input object; the marshaller always writes the number and
 * type, then writes the country and prefix codes only when they were supplied.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class PhoneInput(
  val number: String,
  val type: PhoneType,
  val countryCode: Input<String> = Input.absent(),
  val prefixCode: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The number, countryCode and prefixCode fields use custom scalar types, so their encoding
      // comes from the adapters registered for those types.
      writer.writeCustom("number", CustomType.PHONENUMBER, number)
      writer.writeString("type", type.rawValue)
      // Optional fields are written only when defined
      if (countryCode.defined) {
        writer.writeCustom("countryCode", CustomType.ISOCOUNTRYCODE, countryCode.value)
      }
      if (prefixCode.defined) {
        writer.writeCustom("prefixCode", CustomType.PHONEPREFIX, prefixCode.value)
      }
    }
  }
}
