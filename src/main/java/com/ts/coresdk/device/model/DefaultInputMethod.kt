package com.ts.coresdk.device.model

import androidx.annotation.Keep

/**
 * Model class consisting of name of default input method
 * @property value name of default input method
 */
@Keep
data class DefaultInputMethod(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String>()
