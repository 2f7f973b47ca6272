/*
 * Holds a container's layout options: weight, arrangement, alignment and gap between children.
 */
package com.raltetia.modelmapper.uimodel

/**
 * Every field defaults to null, so ContainerProperties() sets nothing.
 */
data class ContainerProperties(
    val weight: Float? = null,
    val arrangementUiModel: ArrangementUiModel? = null,
    val alignmentUiModel: AlignmentUiModel? = null,
    val alignSelfVertical: AlignmentUiModel? = null,
    val alignSelfHorizontal: AlignmentUiModel? = null,
    val gap: Float? = null
)
