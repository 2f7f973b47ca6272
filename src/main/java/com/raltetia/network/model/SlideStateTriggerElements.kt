/*
 * Groups the serializable styling block lists for a slide state trigger by the part they style.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only own must be present; missing thumb, label or fill decode as null.
 */
@Serializable
data class SlideStateTriggerElements(
    val own: List<StatelessStylingBlock<SlideStateTriggerOwnStyles>>,
    val thumb: List<StatelessStylingBlock<SlideStateTriggerThumbStyles>>? = null,
    val label: List<StatelessStylingBlock<SlideStateTriggerLabelStyles>>? = null,
    val fill: List<StatelessStylingBlock<SlideStateTriggerFillStyles>>? = null,
)
