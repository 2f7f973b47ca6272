package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2

data class EmergencyContactInput(
  val firstName: q_2<String> = q_2(null, false),
  val lastName: q_2<String> = q_2(null, false),
  val phone: q_2<com.jalvono.allegiant.type.PhoneInput> = q_2(null, false)
) : r {
  override fun marshaller(): c_2 = c_2 {
    if (firstName.b) {
      it.n("firstName", firstName.a)
    }
    if (lastName.b) {
      it.n("lastName", lastName.a)
    }
    if (phone.b) {
      // phone is nested: its own marshaller is passed, or null when b is set without a value.
      it.j("phone", phone.a?.marshaller())
    }
  }
}
