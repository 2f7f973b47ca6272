/*
 * Holds one seat choice and turns it into GraphQL input variables. The three IDs are always
 * written as ID custom scalars. journeyId and travelerIds are written only when defined.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

data class SeatSelectionInput(
  val seatId: String,
  val flightId: String,
  val travelerId: String,
  val journeyId: Input<Int?> = Input.absent(),
  val travelerIds: Input<List<Int?>?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("seatId", CustomType.ID, seatId)
        writer.writeCustom("flightId", CustomType.ID, flightId)
        writer.writeCustom("travelerId", CustomType.ID, travelerId)
        if (journeyId.defined) {
          writer.writeInt("journeyId", journeyId.value)
        }
        if (travelerIds.defined) {
          // A null list gives a null ListWriter. Otherwise each entry is written as an Int in
          // order, so [3, null] goes out with a null second element.
          writer.writeList("travelerIds", travelerIds.value?.let { _item -> ListWriter { listItemWriter ->
              _item.forEach { _item -> listItemWriter.writeInt(_item) }
            } })
        }
      }
}
