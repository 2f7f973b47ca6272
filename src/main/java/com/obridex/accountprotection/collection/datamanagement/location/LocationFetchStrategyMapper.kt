/*
 * Translates a public collection mode into an internal fetch strategy, with one strategy per mode.
 * LastKnown copies validFor into the strategy value, so LastKnown(10) becomes a LastKnown strategy
 * with value 10.
 */
package com.obridex.accountprotection.collection.datamanagement.location

open class LocationFetchStrategyMapper {

    fun toFetchStrategy(config: TSLocationCollectionMode): LocationFetchStrategy? {
        return when (config) {
            TSLocationCollectionMode.Default -> {
                LocationFetchStrategy.Default
            }
            TSLocationCollectionMode.ForceCurrent -> {
                LocationFetchStrategy.ForceCurrentLocation
            }
            TSLocationCollectionMode.ForceLastKnown -> {
                LocationFetchStrategy.ForceLastKnownLocation
            }
            is TSLocationCollectionMode.LastKnown -> {
                LocationFetchStrategy.LastKnown(config.validFor)
            }
            TSLocationCollectionMode.Disable -> {
                // Disable has no matching strategy, so the result is null.
                null
            }
        }
    }
}
