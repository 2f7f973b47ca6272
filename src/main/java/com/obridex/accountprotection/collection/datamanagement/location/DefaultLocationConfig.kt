/*
 * Supplies location settings from the SDK manager's location config: a query timeout in
 * milliseconds, defaulting to 5000, and a fetch strategy, defaulting to ForceCurrentLocation
 * whenever the config or field is absent.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.app.Application

import unnamed.LocationSource
import unnamed.RiskIdSdkManager

class DefaultLocationConfig(
    private val context: Application,
) : LocationSource {

    override fun getTimestamp(): Long =
        RiskIdSdkManager.getInstance(context).getLocationConfig()?.queryTimeout?.toLong() ?: 5000L

    override fun getFetchStrategy(): LocationFetchStrategy =
        RiskIdSdkManager.getInstance(context).getLocationConfig()?.defaultLocationFetchStrategy ?: LocationFetchStrategy.ForceCurrentLocation
}
