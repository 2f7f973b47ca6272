package com.ts.coresdk

import android.content.Context

/**
 * Describes an SDK module: its name, version and tenant, and its logging and endpoint settings.
 */
interface ITSModuleInfo {
    fun subSystemName(): String

    fun version(): String

    fun tenantID(): String

    fun isLoggerEnabled(context: Context): Boolean

    fun endpointIgnoreList(context: Context): List<String>?
}
