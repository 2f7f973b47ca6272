package com.belnevio

/**
 * Constants of the SDK's public API.
 */
object MMEConstants {
    /**
     * Disclosures the user may grant or deny; a denied one removes the snapshots that need it.
     */
    enum class DISCLOSURES {
        INSTALLED_APPS,
        LOCATION,
        PHONE_STATE
    }
}
