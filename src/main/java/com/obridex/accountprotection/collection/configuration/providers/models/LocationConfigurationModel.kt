/*
 * Holds location settings from configuration and turns raw integer codes into
 * LocationFetchStrategy values, one per action name plus a default. Both derived properties are
 * recomputed on every read from the stored codes.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep
import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchStrategy

@Keep
data class LocationConfigurationModel(
    val isEnabled: Boolean,
    private val defaultInterval: Int?,
    val queryTimeout: Long?,
    val triggerActionQueryTimeout: Long?,
    private val actions: Map<String, Int>?
) {
    // Map to hold action-fetch strategy relationship.
    val actionLocationFetchStrategyMap: Map<String, LocationFetchStrategy>?
        get() {
            // A missing actions map gives null, not an empty map.
            val actionsTemp = actions ?: return null
            val locationFetchStrategyPairList =
                actionsTemp.entries.mapNotNull {
                    // Each code is first checked against the values of the two force strategies.
                    // Any other positive code becomes LastKnown with that code, so 30 gives
                    // LastKnown(30). Remaining codes map to null.
                    val fetchStrategy: LocationFetchStrategy? = when (it.value) {
                        LocationFetchStrategy.ForceCurrentLocation.value -> LocationFetchStrategy.ForceCurrentLocation
                        LocationFetchStrategy.ForceLastKnownLocation.value -> LocationFetchStrategy.ForceLastKnownLocation
                        in 1..Int.MAX_VALUE -> LocationFetchStrategy.LastKnown(it.value)
                        else -> null
                    }
                    // Entries whose code maps to null are dropped from the resulting map.
                    fetchStrategy?.run { it.key to this }
                }
            return locationFetchStrategyPairList.toMap()
        }

    val defaultLocationFetchStrategy: LocationFetchStrategy?
        get() {
            // Uses the same mapping as the actions; a null interval or an unmatched code gives
            // null.
            val defaultIntervalTemp = defaultInterval ?: return null
            return when (defaultIntervalTemp) {
                LocationFetchStrategy.ForceCurrentLocation.value -> LocationFetchStrategy.ForceCurrentLocation
                LocationFetchStrategy.ForceLastKnownLocation.value -> LocationFetchStrategy.ForceLastKnownLocation
                in 1..Int.MAX_VALUE -> LocationFetchStrategy.LastKnown(defaultIntervalTemp)
                else -> null
            }
        }
}
