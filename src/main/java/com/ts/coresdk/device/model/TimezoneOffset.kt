/*
 * Holds the time zone offset as a Float under its attribute key, and compares the key by
 * reference.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class TimezoneOffset(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Float
) : TSSingleDeviceDataAttribute<Float>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimezoneOffset) return false

        if (attrKey !== other.attrKey) return false
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // the bit-based Float hash.
        if (java.lang.Float.compare(value, other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attrKey.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

}
