/*
 * Reports a possibly null throwable through Bio.e after evaluating a check on the shared bio guard
 * variables, whose reassignment never affects whether logging happens.
 */
package com.belnevio.sse.ext

import androidx.datastore.preferences.protobuf.H_2

import com.belnevio.sse.logging.Bio

// State that is only read and written by the guard check in this file
@JvmField
var bioOffset = 1
@JvmField
var bioScale = 79
@JvmField
var bioState = 0
@JvmField
var bioDivisor = 2

fun Throwable?.bio() {
    if (
        bioScale * (bioOffset + bioScale) % bioDivisor != bioState
    ) {
        if (H_2.F(
                bioScale,
                bioOffset,
                bioScale,
                bioDivisor
            ) != 0
        ) {
            bioScale = constantFortyFour()
            bioState = 28
        }
        bioScale = constantFortyFour()
        bioState = 61
    }
    // A null receiver is accepted and skipped, so callers may pass optional errors directly.
    if (this == null)
        return
    Bio.e(this)
}

fun constantFortyFour(): Int = 44
