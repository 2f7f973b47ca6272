/*
 * Defines a Gson-serialized payload that carries collected log lists keyed by name, with
 * identifiers and timing, as an application object whose type defaults to aggregate_log.
 */
package com.belnevio.sse.models.appobjects

import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.models.IApplicationObject

/**
 * As a data class, its equality and copy cover every constructor property. Callers must supply
 * data and logCollectionTime, which have no defaults. The SerializedName annotations set the
 * snake_case JSON keys that Gson uses.
 */
data class LogsApplicationObject(
    override var type: String = "aggregate_log",
    val data: Map<String, ModelListWrapper<*>>,
    @Deprecated(message = "We hardcode this to empty string, server does not require it so we should remove it")
    @com.google.gson.annotations.SerializedName("perm_id") val permId: String = "",
    @Deprecated(message = "We hardcode this to empty string, server does not require it so we should remove it")
    @com.google.gson.annotations.SerializedName("device_pid") val devicePid: String = "",
    @com.google.gson.annotations.SerializedName("transaction_id") val transactionId: String? = null,
    @com.google.gson.annotations.SerializedName("checked_at") val checkedAt: String? = null,
    @com.google.gson.annotations.SerializedName("sdk_version") val sdkVersion: String = "Android-MME-10.3.1",
    @com.google.gson.annotations.SerializedName("ia_id_3") val iaId3: String? = null,
    @com.google.gson.annotations.SerializedName("log_collection_time_seconds") val logCollectionTime: Float,
) : IApplicationObject
