package com.belnevio.sse.datacollection.snapshots.models

import u7.b

/**
 * Every field defaults to null, so any subset may be left unset.
 */
data class AppActivity(
    val name: String? = null,
    @field:b("package_name")
    val packageName: String? = null,
    @field:b("processed_id")
    val processId: String? = null,
    @field:b("process_number_of_activity")
    val processActivityCount: String? = null
)
