/*
 * Implements ITSModuleInfo with a fixed subsystem name and version, and takes the tenant ID from
 * the runtime params manager. Logger settings are read from the RiskIdSdkManager configuration for
 * the given context. When that configuration is null, the logger reads as disabled and no ignore
 * list is returned.
 */
package com.obridex.accountprotection.logger

import android.content.Context

import androidx.annotation.Keep

import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo

import unnamed.RiskIdSdkManager

@Keep
internal object TSModuleInfoRiskIDImp : ITSModuleInfo {
    override fun subSystemName(): String {
        return "riskID"
    }

    override fun version(): String {
        return "2.2.5"
    }

    override fun tenantID(): String {
        // Reads clientID at each call, so it is an empty string until something assigns it.
        return TSRuntimeParamsManager.clientID
    }

    override fun isLoggerEnabled(context: Context): Boolean {
        RiskIdSdkManager.getInstance(context).configuration?.let { configurations ->
            return configurations.isLoggerEnabled
        }
        return false
    }

    override fun endpointIgnoreList(context: Context): List<String>? {
        RiskIdSdkManager.getInstance(context).configuration?.let { configurations ->
            return configurations.endpointIgnoreList
        }
        return null
    }
}
