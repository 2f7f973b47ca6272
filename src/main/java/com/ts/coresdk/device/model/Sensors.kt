/*
 * Holds a list of SensorInfo entries as one keyed device-data attribute.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Sensors(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: List<SensorInfo>
) : TSSingleDeviceDataAttribute<List<SensorInfo>>()
