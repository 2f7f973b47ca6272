/*
 * Holds the list of connected USB devices as one keyed, single-value device data attribute.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class USBDevices(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: List<USBConnectedDevice>
) : TSSingleDeviceDataAttribute<List<USBConnectedDevice>>()
