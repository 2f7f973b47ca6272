package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.g_2

/**
 * Both fields are optional. Each one is written only when its b flag is true.
 */
data class ManageTravelStepInfoInput(
  val step: q_2<ManageTravelStep?> = q_2(null, false),
  val path: q_2<ManageTravelStep?> = q_2(null, false)
) : r {
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      if (this@ManageTravelStepInfoInput.step.b) {
        // If b is true but a is null, the step is written as an explicit null rather than left
        // out.
        writer.n("step", this@ManageTravelStepInfoInput.step.a?.rawValue)
      }
      if (this@ManageTravelStepInfoInput.path.b) {
        writer.n("path", this@ManageTravelStepInfoInput.path.a?.rawValue)
      }
    }
  }
}
