package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of name of default keyboard
 * @property value name of default keyboard
 */
@Keep
data class DefaultKeyboard(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String>()
