package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The information on a customer's account.
 */
@kotlin.Suppress("unused")
data class CustomerAccountInformationInput(
  /**
   * The first name of the customer.
   */
  val firstName: String,
  /**
   * The middle name of the customer.
   */
  val middleName: Input<String?> = Input.absent(),
  /**
   * The last name of the customer.
   */
  val lastName: String,
  /**
   * The name suffix of the customer.
   */
  val suffix: NameSuffix,
  /**
   * The date of birth of the customer.
   */
  val dateOfBirth: Input<Any?> = Input.absent(),
  /**
   * The gender associated of the customer.
   */
  val gender: Input<Gender?> = Input.absent(),
  /**
   * The primary phone number for the customer.
   */
  val primaryPhoneNumber: Input<PhoneInput?> = Input.absent(),
  /**
   * The alternative phone number for the customer.
   */
  val secondaryPhoneNumber: Input<PhoneInput?> = Input.absent(),
  /**
   * The customer's known traveler number.
   */
  val knownTravelerNumber: Input<String?> = Input.absent(),
  /**
   * The customer's contact information.
   */
  val contactAddress: Input<CustomerContactInformationInput?> = Input.absent(),
  /**
   * The customer's redress number.
   */
  val redressNumber: Input<String?> = Input.absent(),
  /**
   * The first name of the Emergency Contact for the customer.
   */
  val emergencyContactFirstName: Input<String?> = Input.absent(),
  /**
   * The last name of the Emergency Contact for the customer.
   */
  val emergencyContactLastName: Input<String?> = Input.absent(),
  /**
   * The phone number of the Emergency Contact for the customer.
   */
  val emergencyContactPhone: Input<PhoneInput?> = Input.absent(),
) : InputType {
  /**
   * Required fields are always written. Optional fields are written only when their Input is
   * defined, so a field left at its default Input(null, false) is left out of the request
   * entirely.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("firstName", firstName)
      // A defined Input whose value is null is still written, passing null through, which is a
      // different request from leaving the field out.
      if (middleName.defined) {
        writer.writeString("middleName", middleName.value)
      }
      writer.writeString("lastName", lastName)
      // The suffix is required and is sent as the enum's rawValue rather than its Kotlin name.
      writer.writeString("suffix", suffix.rawValue)
      if (dateOfBirth.defined) {
        // The value is typed Any?, so its serialized form depends on how the writer handles
        // CustomType.ISODATE.
        writer.writeCustom("dateOfBirth", CustomType.ISODATE, dateOfBirth.value)
      }
      if (gender.defined) {
        writer.writeString("gender", gender.value?.rawValue)
      }
      if (primaryPhoneNumber.defined) {
        // The nested input writes its own fields through its marshaller. A defined null value
        // passes a null marshaller.
        writer.writeObject("primaryPhoneNumber", primaryPhoneNumber.value?.marshaller())
      }
      if (secondaryPhoneNumber.defined) {
        writer.writeObject("secondaryPhoneNumber", secondaryPhoneNumber.value?.marshaller())
      }
      if (knownTravelerNumber.defined) {
        writer.writeString("knownTravelerNumber", knownTravelerNumber.value)
      }
      if (contactAddress.defined) {
        writer.writeObject("contactAddress", contactAddress.value?.marshaller())
      }
      if (redressNumber.defined) {
        writer.writeString("redressNumber", redressNumber.value)
      }
      if (emergencyContactFirstName.defined) {
        writer.writeString("emergencyContactFirstName", emergencyContactFirstName.value)
      }
      if (emergencyContactLastName.defined) {
        writer.writeString("emergencyContactLastName", emergencyContactLastName.value)
      }
      if (emergencyContactPhone.defined) {
        writer.writeObject("emergencyContactPhone", emergencyContactPhone.value?.marshaller())
      }
    }
  }
}
