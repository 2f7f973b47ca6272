/*
 * Serializable wrapper holding, under own, a list of BasicStateStylingBlock entries typed by
 * ToggleButtonStateTriggerStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ToggleButtonStateTriggerElements(val own: List<BasicStateStylingBlock<ToggleButtonStateTriggerStyle>>)
