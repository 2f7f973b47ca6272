/*
 * Builds GraphQL input for a manage-travel step and a path, both typed as ManageTravelStep, and
 * writes each enum as its raw string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Both fields are optional. Each one is written only when its defined flag is true.
 */
data class ManageTravelStepInfoInput(
  val step: Input<ManageTravelStep?> = Input.absent(),
  val path: Input<ManageTravelStep?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (this@ManageTravelStepInfoInput.step.defined) {
        // When the Input is defined but holds null, the safe call writes step as null. When it
        // holds a value, its rawValue is written, so SEATS gives "SEATS".
        writer.writeString("step", this@ManageTravelStepInfoInput.step.value?.rawValue)
      }
      if (this@ManageTravelStepInfoInput.path.defined) {
        writer.writeString("path", this@ManageTravelStepInfoInput.path.value?.rawValue)
      }
    }
  }
}
