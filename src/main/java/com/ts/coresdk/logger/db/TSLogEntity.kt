/*
 * Holds one log record as saveEntry builds it: severity code, caller class and method, text,
 * package, subsystem and millisecond timestamp.
 */
package com.ts.coresdk.logger.db

import androidx.annotation.Keep

import com.ts.coresdk.db.TSBaseEntity

@Keep
data class TSLogEntity(
    val severity: Int,
    val className: String,
    val methodName: String,
    val text: String,
    val packageName: String,
    val subSystemName: String,
    val timestamp: Long
) : TSBaseEntity()
