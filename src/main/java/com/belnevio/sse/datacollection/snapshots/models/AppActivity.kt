/*
 * Holds one app activity as optional strings, which Gson reads and writes under snake_case JSON
 * keys.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor for Gson and missing JSON
 * keys stay null.
 */
data class AppActivity(
    val name: String? = null,
    @field:SerializedName("package_name")
    val packageName: String? = null,
    @field:SerializedName("processed_id")
    val processId: String? = null,
    @field:SerializedName("process_number_of_activity")
    val processActivityCount: String? = null
)
