/*
 * Describes a request to quote an upsell: a required product type plus optional travel insurance
 * criteria, written as a GraphQL input object.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpsellQuoteInput(
  /**
   * The type of insurance being quoted.
   */
  val type: UpsellType,

  val travelInsuranceCriteria: Input<TravelInsuranceCriteriaInput?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("type", type.rawValue)
    // The criteria are nested through their own marshaller only when defined; otherwise the key is
    // omitted.
    if (travelInsuranceCriteria.defined) {
      writer.writeObject("travelInsuranceCriteria", travelInsuranceCriteria.value?.marshaller())
    }
  }
}
