package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of data regarding if eSIM is used
 * @property value usage true or false
 */
@Keep
data class ESIMUsage(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()
