package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class of the device attribute keyed [TSDeviceDataAttributeKey.BuildUser]
 * @property value the attribute as read from the device
 */
@Keep
data class BuildUser(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String>()
