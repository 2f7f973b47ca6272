package com.jalvono.allegiant.type

import c3.Input
import c3.InputType
import e3.InputFieldMarshaller
import e3.ListWriter

data class TravelInsuranceCriteriaInput(
  val customerAddress: CustomerBillingAddressInput,
  val featureSegments: Input<List<FeatureSegmentInput>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeObject("customerAddress", customerAddress.marshaller())
    // Absent segments are left out of the payload. A defined null value passes no list writer, and
    // otherwise each segment writes its own object.
    if (featureSegments.defined) {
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
