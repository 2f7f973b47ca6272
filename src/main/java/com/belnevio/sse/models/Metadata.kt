/*
 * Gson payload model: each mutable property is written under the JSON key in its field-level
 * SerializedName, so renaming a Kotlin property (such as transactionId) leaves the wire key
 * unchanged, and nullable fields left at null are dropped from the JSON under Gson's default
 * settings.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * Open so subclasses can forward their constructor arguments into these same annotated fields.
 */
open class Metadata(
    @field:SerializedName("build_protection")
    var build_protection: String? = null,

    @field:SerializedName("emulator_score")
    var emulator_score: Int = 0,

    @field:SerializedName("emulator_name")
    var emulator_name: String? = null,

    @field:SerializedName("sdk_version")
    var sdk_version: String = "Android-MME-10.3.1",

    @field:SerializedName("inauthenticate_sdk_version")
    var inauthenticate_sdk_version: String? = "Android-INAUTHENTICATE-2.1.0",

    @field:SerializedName("pid")
    var pid: Array<NameValuePair>? = null,

    @field:SerializedName("device_info")
    var device_info: Array<NameValuePair>? = null,

    @field:SerializedName("transaction_id")
    var transactionId: String? = null,

    @field:SerializedName("instruction_set_impact")
    var instructionSetImpact: DisabledLogs? = null,

    @field:SerializedName("local_log_config")
    var localLogConfig: List<String>? = null,

    @field:SerializedName("api_stats")
    var apiStats: List<NameValuePair>? = null
)
