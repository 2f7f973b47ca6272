/*
 * Event kinds for the network. Being @Serializable without @SerialName, each value is encoded by
 * its constant name, so renaming one changes the wire format.
 */
package com.raltetia.network.model.event

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkEventType {
    SignalInitialize,
    SignalLoadStart,
    SignalLoadComplete,
    SignalImpression,
    SignalViewed,
    SignalResponse,
    SignalGatedResponse,
    SignalDismissal,
    SignalActivation,
    SignalTimeOnSite,
    SignalUserInteraction,
    SignalCartItemInstantPurchase,
    CaptureAttributes,
}
