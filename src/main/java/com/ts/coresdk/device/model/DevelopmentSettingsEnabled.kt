package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of data regarding if the development mode has been enabled or disabled
 * @property value enable or disabled true or false
 */
@Keep
data class DevelopmentSettingsEnabled(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()
