package com.jalvono.allegiant.type

import c3.InputType
import e3.InputFieldMarshaller

data class CustomerProgramIdInput(
  val programId: String
) : InputType {
  /**
   * The single field is required and always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("programId", programId)
  }
}
