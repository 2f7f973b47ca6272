/*
 * Defines the ways a location may be fetched, each tagged with an integer value. LastKnown carries
 * its freshness window in minutes, and the companion object inherits the mapping from collection
 * modes.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import androidx.annotation.Keep

@Keep
sealed class LocationFetchStrategy(open val value: Int) {

    @Keep
    object ForceCurrentLocation: LocationFetchStrategy(0)

    @Keep
    object ForceLastKnownLocation: LocationFetchStrategy(-1)

    @Keep
    data class LastKnown(override val value: Int): LocationFetchStrategy(value)

    @Keep
    object Default: LocationFetchStrategy(-2)

    companion object Companion : LocationFetchStrategyMapper(){}
}
