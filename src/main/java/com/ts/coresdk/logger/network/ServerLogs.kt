/*
 * Wraps a list of entries; it is the request body of sendLogs.
 */
package com.ts.coresdk.logger.network

import androidx.annotation.Keep

@Keep
data class ServerLogs(val logEntries: List<ServerLogEntry>)
