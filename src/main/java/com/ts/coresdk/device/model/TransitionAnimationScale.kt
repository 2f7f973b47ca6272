/*
 * Keeps the transition animation scale as a nullable String rather than a number, under its key.
 * Two instances are equal when the key is the same object and the strings match.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class TransitionAnimationScale(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionAnimationScale) return false

        if (attrKey !== other.attrKey) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attrKey.hashCode()
        // A null scale adds 0 to the hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

}
