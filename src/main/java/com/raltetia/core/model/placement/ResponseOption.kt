/*
 * Immutable value type describing one response option, with field-based equality and copy.
 */
package com.raltetia.core.model.placement

/**
 * Only action, url and ignoreBranch are nullable, so every label, token and id must always be
 * supplied.
 */
internal data class ResponseOption(
    val id: String,
    val action: Action?,
    val instanceGuid: String,
    val token: String,
    val signalType: SignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String,
    val isPositive: Boolean,
    val url: String?,
    val ignoreBranch: Boolean?,
)
