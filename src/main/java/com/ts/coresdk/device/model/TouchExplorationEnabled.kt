/*
 * Wraps one Boolean device attribute under its key. Equality needs the identical key object and
 * the same flag, and the hash is 31 times the key hash plus the flag's hash.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class TouchExplorationEnabled(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TouchExplorationEnabled) return false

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
