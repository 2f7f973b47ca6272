package com.jalvono.allegiant.type

import graphql.Input
import graphql.InputType
import marshalling.InputFieldMarshaller
import marshalling.InputListWriter

data class RegisterCustomerInput(
  val emailAddress: String,
  val password: String,
  val firstName: String,
  val lastName: String,
  val dateOfBirth: Input<Any?> = Input(null, false),
  val shouldReceiveNewsletter: Input<Boolean?> = Input(null, false),
  val customerPrograms: Input<List<CustomerProgramIdInput>?> = Input(null, false),
  val enrollmentSource: Input<String?> = Input(null, false)
) : InputType {
  /**
   * Required fields are always written. Each optional field is written only when its Input is
   * marked defined, so the Input(null, false) defaults leave those keys out.
   */
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("emailAddress", emailAddress)
        writer.writeString("password", password)
        writer.writeString("firstName", firstName)
        writer.writeString("lastName", lastName)
        if (dateOfBirth.defined) {
          writer.writeCustom("dateOfBirth", CustomType.DATE, dateOfBirth.value)
        }
        if (shouldReceiveNewsletter.defined) {
          writer.writeBoolean(shouldReceiveNewsletter.value, "shouldReceiveNewsletter")
        }
        if (customerPrograms.defined) {
          // Each program item is written as a nested object through its own marshaller.
          writer.writeList("customerPrograms", customerPrograms.value?.let { _item -> InputListWriter { listItemWriter ->
              _item.forEach { _item -> listItemWriter.writeObject(_item.marshaller()) }
            } })
        }
        if (enrollmentSource.defined) {
          writer.writeString("enrollmentSource", enrollmentSource.value)
        }
      }
}
