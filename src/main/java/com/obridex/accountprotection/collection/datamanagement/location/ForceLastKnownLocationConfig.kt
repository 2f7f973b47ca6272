/*
 * Takes the query timeout from the SDK manager's config, defaulting to 5000 milliseconds, but
 * always asks for the last known location rather than a fresh one.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.content.Context

import unnamed.LocationSource
import unnamed.RiskIdSdkManager

class ForceLastKnownLocationConfig(
    private val context: Context,
) : LocationSource {

    override fun getTimestamp(): Long =
        RiskIdSdkManager.getInstance(context).getLocationConfig()?.queryTimeout?.toLong() ?: 5000L

    override fun getFetchStrategy(): LocationFetchStrategy =
        LocationFetchStrategy.ForceLastKnownLocation
}
