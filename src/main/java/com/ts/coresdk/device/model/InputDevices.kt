/*
 * Wraps an attribute key with a list of input device details.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class InputDevices(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: List<InputDeviceDetails>
) : TSSingleDeviceDataAttribute<List<InputDeviceDetails>>()
