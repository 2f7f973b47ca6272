package com.jalvono.allegiant.type

import c3.Input
import c3.InputType
import e3.InputFieldMarshaller
import e3.InputFieldWriter
import md.LocalDate

data class AddSavedTravelerInput(
  val firstName: String,
  val middleName: Input<String> = Input(null, false),
  val lastName: String,
  val suffix: Input<NameSuffix> = Input(null, false),
  val gender: Gender,
  val dateOfBirth: LocalDate,
  val knownTravelerNumber: Input<String> = Input(null, false),
  val redressNumber: Input<String> = Input(null, false),
  val email: Input<String> = Input(null, false),
  val phone: Input<PhoneInput> = Input(null, false)
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("firstName", firstName)
      // Optional fields are written only when defined, so the default Input(null, false) leaves
      // the key out entirely, while a defined null still reaches the writer.
      if (middleName.defined) {
        writer.writeString("middleName", middleName.value)
      }
      writer.writeString("lastName", lastName)
      if (suffix.defined) {
        // The suffix goes out as its raw string, and a defined null suffix is passed as null.
        writer.writeString("suffix", suffix.value?.rawValue)
      }
      writer.writeString("gender", gender.rawValue)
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
