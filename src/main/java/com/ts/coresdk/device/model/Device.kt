package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of device name
 * @property value name of device
 */
@Keep
data class Device(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String>()
