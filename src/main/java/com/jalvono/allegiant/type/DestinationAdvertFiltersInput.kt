package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DestinationAdvertFiltersInput(
    val origin: Input<String> = Input.absent(),
    val destination: Input<String> = Input.absent(),
    val section: com.jalvono.allegiant.type.DestinationAdvertSection,
    val position: Input<com.jalvono.allegiant.type.DestinationAdvertPosition> = Input.absent(),
    val departureDate: Input<kotlin.String> = Input.absent(),
    val returningDate: Input<kotlin.String> = Input.absent()
) : InputType {
  /**
   * Each optional field is written only when its defined flag is set, so defaulted fields are left
   * out; a set flag with a null value still passes null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (origin.defined) {
      it.writeCustom("origin", CustomType.IATACODE, origin.value)
    }
    if (destination.defined) {
      it.writeCustom("destination", CustomType.IATACODE, destination.value)
    }
    // section has no flag and is always written.
    it.writeString("section", section.rawValue)
    if (position.defined) {
      it.writeString("position", position.value?.rawValue)
    }
    if (departureDate.defined) {
      it.writeCustom("departureDate", CustomType.DATETIME, departureDate.value)
    }
    if (returningDate.defined) {
      it.writeCustom("returningDate", CustomType.DATETIME, returningDate.value)
    }
  }
}
