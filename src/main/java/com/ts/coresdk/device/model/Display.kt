package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of name of the display
 * @property value name of the display
 */
@Keep
data class Display(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String>()
