/*
 * Adds a read-only appId serialized as "app_sku"; all other arguments are plain parameters passed
 * positionally to Metadata, so they are stored in the inherited annotated fields.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * These defaults copy the superclass defaults, so changing one side alone makes the constructors
 * disagree.
 */
class MetadataWithSku(
    @field:SerializedName("app_sku")
    val appId: String? = null,
    build_protection: String? = null,

    emulator_score: Int = 0,

    emulator_name: String? = null,

    sdk_version: String = "Android-MME-10.3.1",

    inauthenticate_sdk_version: String? = "Android-INAUTHENTICATE-2.1.0",

    pid: Array<NameValuePair>? = null,

    device_info: Array<NameValuePair>? = null,

    transactionId: String? = null,

    instructionSetImpact: DisabledLogs? = null,

    localLogConfig: List<String>? = null,

    apiStats: List<NameValuePair>? = null

) : Metadata(
    build_protection,
    emulator_score,
    emulator_name,
    sdk_version,
    inauthenticate_sdk_version,
    pid,
    device_info,
    transactionId,
    instructionSetImpact,
    localLogConfig,
    apiStats
)
