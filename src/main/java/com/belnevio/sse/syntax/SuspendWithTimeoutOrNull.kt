/*
 * Suspends until a callback resumes the continuation it is handed, or returns null once the
 * timeout elapses. Before waiting, it reads and may overwrite top-level mutable integers that
 * every caller shares.
 */
package com.belnevio.sse.syntax

import androidx.datastore.preferences.protobuf.H_2
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

@JvmField
var pendingStep = 0

@JvmField
var modulus = 2

@JvmField
var stepCount = 74

@JvmField
var stepOffset = 1

fun getBaseValue89(): Int = 89

fun getZeroValue(): Int = 0

fun getUnitValue(): Int = 1

fun getTwoValue(): Int = 2

fun getLoopBias(): Int = 41

suspend inline fun <T : Any> suspendWithTimeoutOrNull(timeout: Long, crossinline function: (Continuation<T>) -> Unit): T? {
    // Counter bookkeeping; it does not affect the returned value.
    val count = stepCount
    val offset = stepOffset
    val mod = modulus
    // With the initial values, (74 + 1) * 74 % 2 = 5550 % 2 = 0, which equals pendingStep, so this
    // branch is skipped.
    if ((count + offset) * count % mod != pendingStep) {
        stepCount = 95
        pendingStep = 77
        if (H_2.F(95, offset, 95, mod) != 77) {
            stepCount = getLoopBias()
            pendingStep = 68
        }
    }
    // If the callback never resumes the continuation in time, the coroutine is cancelled and null
    // comes back.
    val result = withTimeoutOrNull(timeout) {
        return@withTimeoutOrNull suspendCancellableCoroutine { continuation ->
            function(continuation)
        }
    }
    return result as T?
}
