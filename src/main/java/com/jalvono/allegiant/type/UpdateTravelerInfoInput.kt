/*
 * Holds the changes to one traveler, identified by id, and writes them as a GraphQL input object
 * in which every field but id is optional.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateTravelerInfoInput(

  val id: String,

  val knownTravelerNumber: Input<String?> = Input.absent(),

  val redressNumber: Input<String?> = Input.absent(),

  val email: Input<String?> = Input.absent(),

  val phone: Input<PhoneInput?> = Input.absent(),

  val optInForAlerts: Input<Boolean?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("id", CustomType.ID, id)
    // Each optional field follows the same pattern: it is written only when defined, so absent
    // fields are left out of the request entirely rather than cleared.
    if (knownTravelerNumber.defined) {
      writer.writeString("knownTravelerNumber", knownTravelerNumber.value)
    }
    if (redressNumber.defined) {
      writer.writeString("redressNumber", redressNumber.value)
    }
    if (email.defined) {
      // The email is written through the EMAILADDRESS custom scalar, not as a plain string.
      writer.writeCustom("email", CustomType.EMAILADDRESS, email.value)
    }
    if (phone.defined) {
      // The phone is nested through its own marshaller, and a value defined as null passes null to
      // writeObject.
      writer.writeObject("phone", phone.value?.marshaller())
    }
    if (optInForAlerts.defined) {
      writer.writeBoolean("optInForAlerts", optInForAlerts.value)
    }
  }
}
