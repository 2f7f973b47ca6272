package com.jalvono.allegiant.type

import c3.Input
import c3.InputType
import e3.InputFieldMarshaller
import e3.InputListWriter
import md.LocalDate

/**
 * Optional fields default to an undefined Input, so they stay out of the marshalled object unless
 * the caller sets them.
 */
data class TravelerInput(
  val id: String,
  val firstName: String,
  val middleName: Input<String?> = Input(null, false),
  val lastName: String,
  val suffix: Input<NameSuffix?> = Input(null, false),
  val gender: Gender,
  val dateOfBirth: LocalDate,
  val knownTravelerNumber: Input<String?> = Input(null, false),
  val redressNumber: Input<String?> = Input(null, false),
  val email: Input<String?> = Input(null, false),
  val phone: Input<PhoneInput?> = Input(null, false),
  val isPrimary: Boolean,
  val ssrs: Input<List<SsrInput>?> = Input(null, false),
  val emergencyContact: Input<EmergencyContactInput?> = Input(null, false),
  val documents: Input<List<DocumentInput>?> = Input(null, false),
  val nationality: Input<String?> = Input(null, false),
  val countryOfResidence: Input<String?> = Input(null, false)
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.e("id", CustomType.ID, id)
    it.n("firstName", firstName)
    // Only defined Inputs are written. A defined Input holding null is still written, with a null
    // value, so leaving a field out and clearing it stay distinct.
    if (middleName.defined) {
      it.n("middleName", middleName.value)
    }
    it.n("lastName", lastName)
    if (suffix.defined) {
      it.n("suffix", suffix.value?.rawValue)
    }
    it.n("gender", gender.rawValue)
    it.e("dateOfBirth", CustomType.DATE, dateOfBirth)
    if (knownTravelerNumber.defined) {
      it.n("knownTravelerNumber", knownTravelerNumber.value)
    }
    if (redressNumber.defined) {
      it.n("redressNumber", redressNumber.value)
    }
    if (email.defined) {
      it.e("email", CustomType.EMAILADDRESS, email.value)
    }
    if (phone.defined) {
      it.j("phone", phone.value?.marshaller())
    }
    it.g(isPrimary, "isPrimary")
    if (ssrs.defined) {
      // A null list is passed on as null, while an empty list yields a writer with no items. Each
      // item supplies its own marshaller.
      it.k("ssrs", ssrs.value?.let { value ->
        InputListWriter { listItemWriter ->
          for (ssr in value) {
            listItemWriter.c(ssr.marshaller())
          }
        }
      })
    }
    if (emergencyContact.defined) {
      it.j("emergencyContact", emergencyContact.value?.marshaller())
    }
    if (documents.defined) {
      it.k("documents", documents.value?.let { value ->
        InputListWriter { listItemWriter ->
          for (document in value) {
            listItemWriter.c(document.marshaller())
          }
        }
      })
    }
    if (nationality.defined) {
      it.n("nationality", nationality.value)
    }
    if (countryOfResidence.defined) {
      it.n("countryOfResidence", countryOfResidence.value)
    }
  }
}
