/*
 * Groups app, user, OS-version, SDK, core and platform identifiers, all held in private
 * properties.
 */
package com.ts.coresdk.logger.network

import androidx.annotation.Keep

@Keep
data class ServerLogsMetaData(
    private val appId: String,
    private val userID: String,
    private val osVersion: Int,
    private val sdkVersion: String,
    private val coreVersion: String,
    private val clientPlatform: String
)
