package com.jalvono.allegiant.type

import api.Input
import api.InputType
import marshal.InputFieldMarshaller
import marshal.InputListWriter

data class CheckinInput(
  val flightNumber: String,
  val travelerIds: Input<List<Int>?> = Input(null, false),
) : InputType {
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("flightNumber", flightNumber)
    // An undefined field writes nothing at all. A defined one writes its items in list order.
    if (travelerIds.defined) {
      // an absent list is written as null
      it.writeList("travelerIds", travelerIds.value?.let { value: List<Int> ->
        InputListWriter { listItemWriter ->
          value.forEach { it1: Int ->
            listItemWriter.writeInt(
              it1,
            )
          }
        }
      })
    }
  }
}
