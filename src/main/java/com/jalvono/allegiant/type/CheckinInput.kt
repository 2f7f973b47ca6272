/*
 * Builds a check-in GraphQL input from a required flight number and optional traveler ids,
 * marshalling them with Apollo's field writer.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter

data class CheckinInput(
  val flightNumber: String,
  val travelerIds: Input<List<Int>?> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("flightNumber", flightNumber)
    // An absent travelerIds omits the key; a defined null writes null; a defined [3, 7] writes two
    // ints in that order.
    if (travelerIds.defined) {
      // an absent list is written as null
      it.writeList("travelerIds", travelerIds.value?.let { value: List<Int> ->
        ListWriter { listItemWriter ->
          value.forEach { travelerId: Int ->
            listItemWriter.writeInt(
              travelerId,
            )
          }
        }
      })
    }
  }
}
