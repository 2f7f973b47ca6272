package com.jalvono.allegiant.type

import graphql.Input
import graphql.InputType
import marshalling.InputFieldMarshaller
import marshalling.InputListWriter

data class SeatSelectionInput(
  val seatId: String,
  val flightId: String,
  val travelerId: String,
  val journeyId: Input<Int?> = Input(null, false),
  val travelerIds: Input<List<Int?>?> = Input(null, false)
) : InputType {
  /**
   * The three ids are always written as the ID custom type. journeyId and travelerIds are written
   * only when defined.
   */
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeCustom("seatId", CustomType.ID, seatId)
        writer.writeCustom("flightId", CustomType.ID, flightId)
        writer.writeCustom("travelerId", CustomType.ID, travelerId)
        if (journeyId.defined) {
          writer.writeInt("journeyId", journeyId.value)
        }
        if (travelerIds.defined) {
          // Items are written in list order, one Int per element.
          writer.writeList("travelerIds", travelerIds.value?.let { _item -> InputListWriter { listItemWriter ->
              _item.forEach { _item -> listItemWriter.writeInt(_item) }
            } })
        }
      }
}
