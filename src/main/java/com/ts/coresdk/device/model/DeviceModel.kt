package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of device model
 * @property value model of device
 */
@Keep
data class DeviceModel(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String>()
