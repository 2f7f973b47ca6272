package com.obridex.accountprotection.collection.datamanagement.location

import androidx.annotation.Keep

/**
 * Public setting, converted to LocationFetchStrategy by LocationFetchStrategyMapper. Disable
 * converts to null, meaning no fetch strategy. LastKnown.validFor becomes the strategy's value.
 */
@Keep
sealed class TSLocationCollectionMode {

    /**
     * use default logic for getting location
     */
    @Keep
    object Default: TSLocationCollectionMode()

    /**
     * force collection of current location
     * when requested timeout -> use last known location data
     */
    @Keep
    object ForceCurrent: TSLocationCollectionMode()

    /**
     * skip current location data
     * use last known location data
     */
    @Keep
    object ForceLastKnown: TSLocationCollectionMode()

    /**
     * use last known location data
     * valid period is validFor minutes
     * when location is expired -> use current location data
     */
    @Keep
    data class LastKnown(
        val validFor: Int,
    ) : TSLocationCollectionMode()

    /**
     * do not collect location data
     */
    @Keep
    object Disable: TSLocationCollectionMode()
}
