/*
 * Holds the values sent to update a saved traveler. The marshaller turns them into input fields.
 * Required values are always written. Each Input-wrapped value is written only when defined, so an
 * absent field is left out of the request entirely.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import org.threeten.bp.LocalDate

data class UpdateSavedTravelerInput(
  val id: String,
  val firstName: String,
  val middleName: Input<String> = Input.absent(),
  val lastName: String,
  val suffix: Input<NameSuffix?> = Input.absent(),
  val gender: Gender,
  val dateOfBirth: LocalDate,
  val knownTravelerNumber: Input<String> = Input.absent(),
  val redressNumber: Input<String> = Input.absent(),
  val email: Input<String> = Input.absent(),
  val phone: Input<PhoneInput?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return InputFieldMarshaller {
      it.writeCustom("id", CustomType.ID, id)
      it.writeString("firstName", firstName)
      // The defined check separates leaving middleName unchanged (absent) from sending an explicit
      // value or null. Input.optional(null) is defined and writes null.
      if (middleName.defined) {
        it.writeString("middleName", middleName.value)
      }
      it.writeString("lastName", lastName)
      if (suffix.defined) {
        // The enum is sent by its rawValue string. A defined null suffix is written as null.
        it.writeString("suffix", suffix.value?.rawValue)
      }
      it.writeString("gender", gender.rawValue)
      // Date and ID go through writeCustom, so the CustomType adapter for each sets its wire
      // format.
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
        // Writes the nested PhoneInput through its own marshaller. A defined null phone passes a
        // null marshaller.
        it.writeObject("phone", phone.value?.marshaller())
      }
    }
  }
}
