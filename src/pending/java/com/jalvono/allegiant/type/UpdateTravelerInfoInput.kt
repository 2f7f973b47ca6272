package com.jalvono.allegiant.type

import api.Input
import api.InputType
import marshalling.InputFieldMarshaller

data class UpdateTravelerInfoInput(

  val id: String,

  val knownTravelerNumber: Input<String?> = Input(null, false),

  val redressNumber: Input<String?> = Input(null, false),

  val email: Input<String?> = Input(null, false),

  val phone: Input<PhoneInput?> = Input(null, false),

  val optInForAlerts: Input<Boolean?> = Input(null, false)
) : InputType {
  /**
   * Optional fields are written only when defined, so omitted fields are left out rather than sent
   * as null. The id goes through the custom ID type.
   */
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("id", CustomType.ID, id)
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
      // A defined but null phone writes a null object.
      writer.writeObject("phone", phone.value?.marshaller())
    }
    if (optInForAlerts.defined) {
      writer.writeBoolean(optInForAlerts.value, "optInForAlerts")
    }
  }
}
