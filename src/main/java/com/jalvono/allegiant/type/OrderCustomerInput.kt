/*
 * Holds an order's customer details and serializes them as GraphQL input fields through
 * marshaller(). First name, last name and email are always written. Each Input-wrapped field is
 * written only when defined, so absent ones are left out of the request entirely.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * 	Customer details of an order.
 */
data class OrderCustomerInput (
  public val firstName: String,
  public val lastName: String,
  public val email: String,
  public val alternateEmail: Input<String> = Input.absent(),
  public val password: Input<String> = Input.absent(),
  public val passwordRepeat: Input<String> = Input.absent(),
  public val subscribeToNewsletter: Input<Boolean> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    writer->
    writer.writeString("firstName", firstName)
    writer.writeString("lastName", lastName)
    // Email goes through the EMAILADDRESS custom type adapter rather than writeString.
    writer.writeCustom("email", CustomType.EMAILADDRESS, email)
        // A defined Input whose value is null is still written, passing null to the writer instead
        // of omitting the field.
        if (alternateEmail.defined) {
          writer.writeCustom("alternateEmail", CustomType.EMAILADDRESS, alternateEmail.value)
        }
        if (password.defined) {
          writer.writeString("password", password.value)
        }
        if (passwordRepeat.defined) {
          writer.writeString("passwordRepeat", passwordRepeat.value)
        }
        if (subscribeToNewsletter.defined) {
          writer.writeBoolean("subscribeToNewsletter", subscribeToNewsletter.value)
        }
  }
}
