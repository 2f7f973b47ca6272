/*
 * Wraps one Boolean device attribute with its key. Equality needs the same key object by reference
 * and the same flag. The hash is 31 times the key hash plus the flag's hash.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class TextAutoReplaceEnable(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAutoReplaceEnable) return false

        if (attrKey !== other.attrKey) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attrKey.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

}
