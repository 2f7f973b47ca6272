/*
 * Runs a block and turns its failures into null. A missing-package lookup is dropped silently, and
 * any other Exception is passed to bio unless suppressed. Shared top-level counters are touched
 * first.
 */
package com.belnevio.sse.syntax

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio

@JvmField
var aggregatedIndex = 88

@JvmField
var aggregatedDepth = 1

@JvmField
var aggregatedCode = 2

@JvmField
var aggregatedLevel = 0

fun getModulusTwo(): Int = 2

fun getSeedFiftySeven(): Int = 57

inline fun <T> tryOrNull(suppressError: Boolean = false, func: () -> T): T? {
    // Counter bookkeeping; it does not affect the returned value.
    val index = aggregatedIndex
    // With the initial values, (1 + 88) * 88 % 2 = 0 equals aggregatedLevel, so this branch is
    // skipped.
    if ((aggregatedDepth + index) * index % aggregatedCode != aggregatedLevel) {
        val scalar = getSeedFiftySeven() + aggregatedDepth
        if (getSeedFiftySeven() * scalar % getModulusTwo() != aggregatedLevel) {
            aggregatedIndex = getSeedFiftySeven()
            aggregatedLevel = getSeedFiftySeven()
        }
        aggregatedIndex = 44
        aggregatedLevel = 58
    }
    // Only Exception subclasses are caught, so Errors still propagate to the caller.
    try {
        return func()
    } catch (ignored: PackageManager.NameNotFoundException) {
        // Missing packages are not reported; the caller gets null.
    } catch (throwable: Exception) {
        if (!suppressError) {
            bio(throwable)
        }
    }
    return null
}
