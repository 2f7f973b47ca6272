/*
 * Serializes one SSR code for a traveler on a flight as a GraphQL input object; code and IDs are
 * always sent, the other three fields only when set.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * SSR Representation.
 */
data class SsrInput(
    val code: String,
    val flightId: String,
    val travelerId: String,
    val additionalInfo: Input<String> = Input.absent(),
    val infantOnLap: Input<LapInfantInput> = Input.absent(),
    val removed: Input<Boolean> = Input.absent()
) : InputType {
  /**
   * Code and both IDs are written through custom scalar types rather than as plain strings.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("code", CustomType.SSRCODE, this@SsrInput.code)
    writer.writeCustom("flightId", CustomType.ID, this@SsrInput.flightId)
    writer.writeCustom("travelerId", CustomType.ID, this@SsrInput.travelerId)
    if (additionalInfo.defined) {
      writer.writeString("additionalInfo", additionalInfo.value)
    }
    if (infantOnLap.defined) {
      // The nested lap-infant object writes itself with its own marshaller.
      writer.writeObject("infantOnLap", infantOnLap.value?.marshaller())
    }
    if (removed.defined) {
      writer.writeBoolean("removed", removed.value)
    }
  }
}
