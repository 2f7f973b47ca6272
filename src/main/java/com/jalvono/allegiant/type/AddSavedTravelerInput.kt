/*
 * Holds the data for adding a saved traveler and turns it into GraphQL input through marshaller,
 * which writes each field by name into an Apollo InputFieldWriter. Required fields are always
 * written. Each Input-wrapped field is written only when defined. Enum values go out as their
 * rawValue, and phone goes out through its own nested marshaller.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import org.threeten.bp.LocalDate

data class AddSavedTravelerInput(
  val firstName: String,
  val middleName: Input<String> = Input.absent(),
  val lastName: String,
  val suffix: Input<NameSuffix> = Input.absent(),
  val gender: Gender,
  val dateOfBirth: LocalDate,
  val knownTravelerNumber: Input<String> = Input.absent(),
  val redressNumber: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent(),
  val phone: Input<PhoneInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("firstName", firstName)
      // An Input.absent() value leaves defined false, so the key is left out of the request. A
      // value defined as null still writes the key with an explicit null.
      if (middleName.defined) {
        writer.writeString("middleName", middleName.value)
      }
      writer.writeString("lastName", lastName)
      if (suffix.defined) {
        writer.writeString("suffix", suffix.value?.rawValue)
      }
      writer.writeString("gender", gender.rawValue)
      // This goes through writeCustom with the DATE custom type, so its wire form comes from the
      // scalar adapter registered for that type rather than from a plain string.
      writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth)
      if (knownTravelerNumber.defined) {
        writer.writeString("knownTravelerNumber", knownTravelerNumber.value)
      }
      if (redressNumber.defined) {
        writer.writeString("redressNumber", redressNumber.value)
      }
      if (email.defined) {
        writer.writeCustom("email", CustomType.EMAILADDRESS, email.value)
      }
      if (phone.defined) {
        writer.writeObject("phone", phone.value?.marshaller())
      }
    }
  }
}
