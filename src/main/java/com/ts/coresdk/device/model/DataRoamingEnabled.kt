package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of data roaming settings
 * @property value Data roaming has been either enabled or disabled.
 */
@Keep
data class DataRoamingEnabled(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()
