package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of data regarding if eSIM is available
 * @property value availability true or false
 */
@Keep
data class ESIMAvailability(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()
