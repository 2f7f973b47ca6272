/*
 * Works out which location fetch strategy and query timeout an action should use, combining the
 * strategy passed in with the SDK's remote location configuration. A configured per-action entry
 * beats the configured default. A caller strategy beats both, unless it is Default or a
 * non-positive LastKnown.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.content.Context

import unnamed.LocationSource
import unnamed.RiskIdSdkManager

internal class LocationFetchPolicy(
    private val context: Context,
    private val action: String,
    private val fetchStrategy: LocationFetchStrategy?
) : LocationSource {

    override fun getFetchStrategy(): LocationFetchStrategy {
        val config = RiskIdSdkManager.getInstance(context).getLocationConfig()
        val fromAction = config?.actionLocationFetchStrategyMap?.get(action)
        // Example: with a configured map holding "login", action "login" gets that entry. Any
        // other action gets the configured default, or ForceCurrentLocation when there is no
        // configuration.
        val strategy = if (config == null || config.actionLocationFetchStrategyMap == null || fromAction == null) {
            config?.defaultLocationFetchStrategy ?: LocationFetchStrategy.ForceCurrentLocation
        } else {
            fromAction
        }
        // A Default or non-positive LastKnown strategy defers to the configured one; a missing one forces the current location
        return if (fetchStrategy is LocationFetchStrategy.Default ||
            (fetchStrategy is LocationFetchStrategy.LastKnown && fetchStrategy.value <= 0)
        ) {
            strategy
        } else {
            fetchStrategy ?: LocationFetchStrategy.ForceCurrentLocation
        }
    }

    /**
     * Falls back to 5000 when there is no location configuration or no timeout in it.
     */
    override fun getTimestamp(): Long = RiskIdSdkManager.getInstance(context).getLocationConfig()?.triggerActionQueryTimeout ?: 5000L
}
