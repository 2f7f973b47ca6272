package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2

/**
 * Selected Bundles request object
 */
data class SelectedBundlesInput(
    val outboundTier: q_2<Int> = q_2(null, false),
    val inboundTier: q_2<Int> = q_2(null, false)
) : r {
  /**
   * Each tier sits under its own check, so either can be left out independently.
   */
  override fun marshaller(): c_2 = c_2 { writer ->
    if (outboundTier.b) {
      writer.b("outboundTier", outboundTier.a)
    }
    if (inboundTier.b) {
      writer.b("inboundTier", inboundTier.a)
    }
  }
}
