package com.obridex.accountprotection.collection.datamanagement.location

import android.app.Application

import unnamed.LocationSource
import unnamed.RiskIdSdkManager

class DefaultLocationConfig(
    private val context: Application,
) : LocationSource {

    override val timestamp: Long
        get() = RiskIdSdkManager.getConfigHolder(context).get()?.queryTimeout?.toLong() ?: 5000L

    /**
     * Read on every access, so config updates apply. Falls back to ForceCurrentLocation when there
     * is no config or no strategy.
     */
    override val fetchStrategy: LocationFetchStrategy
        get() = RiskIdSdkManager.getConfigHolder(context).get()?.defaultLocationFetchStrategy ?: LocationFetchStrategy.ForceCurrentLocation
}
