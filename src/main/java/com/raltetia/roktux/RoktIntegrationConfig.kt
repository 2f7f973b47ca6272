package com.raltetia.roktux

import kotlinx.serialization.Serializable

/**
 * Describes the integration that sends platform events: the SDK and the app and device it runs in.
 */
@Serializable
data class RoktIntegrationConfig(
    val name: String,
    val version: String,
    val packageName: String,
    val packageVersion: String,
    val platform: String,
    val osVersion: String,
    val deviceModel: String,
)
