/*
 * Gives the wire names that kotlinx.serialization uses when it reads or writes each placement
 * layout kind.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class NetworkPlacementLayoutCode {
    /**
     * The wire name writes Lightbox with a lowercase b, unlike the constant's name.
     */
    @SerialName("MobileSdk.LightboxLayout")
    LightBoxLayout,

    @SerialName("MobileSdk.EmbeddedLayout")
    EmbeddedLayout,

    @SerialName("MobileSdk.OverlayLayout")
    OverlayLayout,

    @SerialName("MobileSdk.BottomSheetLayout")
    BottomSheetLayout
}
