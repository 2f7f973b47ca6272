/*
 * Serializes travel insurance criteria into a GraphQL input object. The billing address is always
 * written as a nested object. The feature segment list is written only when the caller supplied
 * it.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

data class TravelInsuranceCriteriaInput(
  val customerAddress: CustomerBillingAddressInput,
  val featureSegments: Input<List<FeatureSegmentInput>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeObject("customerAddress", customerAddress.marshaller())
    if (featureSegments.defined) {
      // When the input is defined but holds null, null is passed instead of a list writer.
      // Otherwise each segment is written through its own marshaller.
      writer.writeList("featureSegments", featureSegments.value?.let { value ->
        ListWriter { listItemWriter ->
          value.forEach { it ->
            listItemWriter.writeObject(it.marshaller())
          }
        }
      })
    }
  }
}
