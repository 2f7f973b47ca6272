/*
 * Writes an emergency contact as GraphQL input, emitting each field only when its Input is
 * defined, so unset fields are left out.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class EmergencyContactInput(
  val firstName: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val phone: Input<com.jalvono.allegiant.type.PhoneInput> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (firstName.defined) {
      it.writeString("firstName", firstName.value)
    }
    if (lastName.defined) {
      it.writeString("lastName", lastName.value)
    }
    if (phone.defined) {
      // A defined but null phone writes null; otherwise the nested PhoneInput marshals its own
      // fields.
      it.writeObject("phone", phone.value?.marshaller())
    }
  }
}
