package com.belnevio.sse.models

import u7.b

/**
 * Every field is mutable and has a default, so a no-argument instance has emulator_score 0, both
 * version strings set, and every other field null.
 */
open class Metadata(
    @field:b("build_protection")
    var build_protection: String? = null,

    @field:b("emulator_score")
    var emulator_score: Int = 0,

    @field:b("emulator_name")
    var emulator_name: String? = null,

    @field:b("sdk_version")
    var sdk_version: String = "Android-MME-10.3.1",

    @field:b("inauthenticate_sdk_version")
    var inauthenticate_sdk_version: String? = "Android-INAUTHENTICATE-2.1.0",

    @field:b("pid")
    var pid: Array<NameValuePair>? = null,

    @field:b("device_info")
    var device_info: Array<NameValuePair>? = null,

    @field:b("transaction_id")
    var transactionId: String? = null,

    @field:b("instruction_set_impact")
    var instructionSetImpact: DisabledLogs? = null,

    @field:b("local_log_config")
    var localLogConfig: List<String>? = null,

    @field:b("api_stats")
    var apiStats: List<NameValuePair>? = null
)
