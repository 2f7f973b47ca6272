package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2

/**
 * SSR Representation.
 */
data class SsrInput(
    val code: String,
    val flightId: String,
    val travelerId: String,
    val additionalInfo: q_2<String> = q_2(null, false),
    val infantOnLap: q_2<LapInfantInput> = q_2(null, false),
    val removed: q_2<Boolean> = q_2(null, false)
) : r {
  /**
   * code, flightId and travelerId are always written with their custom types; each optional field
   * only after its own check.
   */
  override fun marshaller(): c_2 = c_2 { writer ->
    writer.e("code", CustomType.SSRCODE, this@SsrInput.code)
    writer.e("flightId", CustomType.ID, this@SsrInput.flightId)
    writer.e("travelerId", CustomType.ID, this@SsrInput.travelerId)
    if (additionalInfo.b) {
      writer.n("additionalInfo", additionalInfo.a)
    }
    if (infantOnLap.b) {
      // The safe call passes a null marshaller when the infant is null.
      writer.j("infantOnLap", infantOnLap.a?.marshaller())
    }
    if (removed.b) {
      writer.g(removed.a, "removed")
    }
  }
}
