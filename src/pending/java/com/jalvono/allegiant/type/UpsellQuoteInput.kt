package com.jalvono.allegiant.type

import api.Input
import api.InputType
import marshalling.InputFieldMarshaller

data class UpsellQuoteInput(
  /**
   * The type of insurance being quoted.
   */
  val type: UpsellType,

  val travelInsuranceCriteria: Input<TravelInsuranceCriteriaInput?> = Input(null, false)
) : InputType {
  /**
   * The type is always written.
   */
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("type", type.rawValue)
    // Criteria are sent only when defined; a defined null writes a null object.
    if (travelInsuranceCriteria.defined) {
      writer.writeObject("travelInsuranceCriteria", travelInsuranceCriteria.value?.marshaller())
    }
  }
}
