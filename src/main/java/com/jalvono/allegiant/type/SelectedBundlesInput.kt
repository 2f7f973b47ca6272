/*
 * Serializes optional outbound and inbound bundle tiers as a GraphQL input object, writing only
 * the tiers that were set.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Selected Bundles request object
 */
data class SelectedBundlesInput(
    val outboundTier: Input<Int> = Input.absent(),
    val inboundTier: Input<Int> = Input.absent()
) : InputType {
  /**
   * An absent tier is skipped, so its key is missing rather than null.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (outboundTier.defined) {
      writer.writeInt("outboundTier", outboundTier.value)
    }
    if (inboundTier.defined) {
      writer.writeInt("inboundTier", inboundTier.value)
    }
  }
}
