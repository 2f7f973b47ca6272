/*
 * Holds a non-null Boolean under its key, narrowing the base class's nullable value type.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class TextAutoPunctuate(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()
