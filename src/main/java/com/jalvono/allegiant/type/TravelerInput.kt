/*
 * Holds one traveler's details as a GraphQL input object and serializes them through Apollo's
 * InputFieldMarshaller. Required fields are always written. Each Input-wrapped field is written
 * only when it was explicitly set, so unset fields are left out of the request. Enums are sent as
 * their rawValue strings, and the nested phone, contact, SSR and document inputs are written by
 * their own marshallers.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter
import org.threeten.bp.LocalDate

data class TravelerInput(
  val id: String,
  val firstName: String,
  val middleName: Input<String?> = Input.absent(),
  val lastName: String,
  val suffix: Input<NameSuffix?> = Input.absent(),
  val gender: Gender,
  val dateOfBirth: LocalDate,
  val knownTravelerNumber: Input<String?> = Input.absent(),
  val redressNumber: Input<String?> = Input.absent(),
  val email: Input<String?> = Input.absent(),
  val phone: Input<PhoneInput?> = Input.absent(),
  val isPrimary: Boolean,
  val ssrs: Input<List<SsrInput>?> = Input.absent(),
  val emergencyContact: Input<EmergencyContactInput?> = Input.absent(),
  val documents: Input<List<DocumentInput>?> = Input.absent(),
  val nationality: Input<String?> = Input.absent(),
  val countryOfResidence: Input<String?> = Input.absent()
) : InputType {
  /**
   * Writes fields in declaration order; the lambda runs only when Apollo invokes the marshaller,
   * not when this object is constructed.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeCustom("id", CustomType.ID, id)
    it.writeString("firstName", firstName)
    // A defined Input holding null writes an explicit null, while Input.absent() omits the key;
    // for example, Input.fromNullable(null) sends middleName as null.
    if (middleName.defined) {
      it.writeString("middleName", middleName.value)
    }
    it.writeString("lastName", lastName)
    if (suffix.defined) {
      // A null suffix is sent as null; otherwise the enum's rawValue string is written.
      it.writeString("suffix", suffix.value?.rawValue)
    }
    it.writeString("gender", gender.rawValue)
    it.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth)
    if (knownTravelerNumber.defined) {
      it.writeString("knownTravelerNumber", knownTravelerNumber.value)
    }
    if (redressNumber.defined) {
      it.writeString("redressNumber", redressNumber.value)
    }
    if (email.defined) {
      it.writeCustom("email", CustomType.EMAILADDRESS, email.value)
    }
    if (phone.defined) {
      it.writeObject("phone", phone.value?.marshaller())
    }
    it.writeBoolean("isPrimary", isPrimary)
    if (ssrs.defined) {
      // A defined null list is written as null; a non-null list, even an empty one, is written
      // item by item through each SsrInput's own marshaller.
      it.writeList("ssrs", ssrs.value?.let { value ->
        ListWriter { listItemWriter ->
          for (ssr in value) {
            listItemWriter.writeObject(ssr.marshaller())
          }
        }
      })
    }
    if (emergencyContact.defined) {
      it.writeObject("emergencyContact", emergencyContact.value?.marshaller())
    }
    if (documents.defined) {
      it.writeList("documents", documents.value?.let { value ->
        ListWriter { listItemWriter ->
          for (document in value) {
            listItemWriter.writeObject(document.marshaller())
          }
        }
      })
    }
    if (nationality.defined) {
      it.writeString("nationality", nationality.value)
    }
    if (countryOfResidence.defined) {
      it.writeString("countryOfResidence", countryOfResidence.value)
    }
  }
}
