/*
 * Wraps one program id as a GraphQL input object, marshalled as the single required string field
 * programId.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CustomerProgramIdInput(
  val programId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("programId", programId)
  }
}
