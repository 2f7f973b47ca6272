/*
 * Holds a customer registration and turns it into GraphQL input variables. The four required
 * strings are always written. Each Input field is written only when defined, so an absent one is
 * left out of the request.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

data class RegisterCustomerInput(
  val emailAddress: String,
  val password: String,
  val firstName: String,
  val lastName: String,
  val dateOfBirth: Input<Any?> = Input.absent(),
  val shouldReceiveNewsletter: Input<Boolean?> = Input.absent(),
  val customerPrograms: Input<List<CustomerProgramIdInput>?> = Input.absent(),
  val enrollmentSource: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("emailAddress", emailAddress)
        writer.writeString("password", password)
        writer.writeString("firstName", firstName)
        writer.writeString("lastName", lastName)
        // A defined Input whose value is null still reaches the writer, so the field goes out as
        // null instead of being omitted.
        if (dateOfBirth.defined) {
          writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth.value)
        }
        if (shouldReceiveNewsletter.defined) {
          writer.writeBoolean("shouldReceiveNewsletter", shouldReceiveNewsletter.value)
        }
        if (customerPrograms.defined) {
          // A null list gives a null ListWriter. Otherwise each program is written as a nested
          // object through its own marshaller.
          writer.writeList("customerPrograms", customerPrograms.value?.let { _item -> ListWriter { listItemWriter ->
              _item.forEach { _item -> listItemWriter.writeObject(_item.marshaller()) }
            } })
        }
        if (enrollmentSource.defined) {
          writer.writeString("enrollmentSource", enrollmentSource.value)
        }
      }
}
