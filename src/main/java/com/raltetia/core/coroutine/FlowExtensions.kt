package com.raltetia.core.coroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.selects.onTimeout

/**
 * Groups items into lists for the consumer.
 *
 * Every [intervalMs] milliseconds up to [maxSize] buffered items are emitted as one list.
 * When the upstream flow completes, the remaining buffered items are emitted and collection stops.
 * Empty lists are never emitted.
 */
fun <T> Flow<T>.chunk(
    intervalMs: Long,
    maxSize: Int,
): Flow<List<T>> = channelFlow {
    coroutineScope {
        val upstreamCollection = CompletableDeferred<Unit>()
        // Capacity equals maxSize, so upstream suspends once that many items are waiting, and a
        // single drain can always empty the buffer.
        val upstream = produce(
            capacity = maxSize,
        ) {
            this@chunk.collect { send(it) }
            // Reached only after every item is buffered; if upstream throws, this never runs and
            // the failure cancels the scope instead.
            upstreamCollection.complete(Unit)
        }

        var keepCollecting = true
        while (keepCollecting) {
            keepCollecting = select<Boolean> {
                upstreamCollection.onJoin {
                    // Upstream completed: emit the remaining items and stop
                    val chunk = upstream.drainAll(maxSize = maxSize)
                    if (chunk.isNotEmpty()) send(chunk)
                    false // Stop collecting
                }
                onTimeout(intervalMs) {
                    // Periodically emit a chunk after the interval
                    val chunk = upstream.drainAll(maxSize = maxSize)
                    if (chunk.isNotEmpty()) send(chunk)
                    true // Continue collecting
                }
            }
        }
    }
}

/**
 * Takes up to [maxSize] already buffered items without suspending.
 * Rethrows the channel's close cause, if there is one.
 */
private fun <T> ReceiveChannel<T>.drainAll(accumulator: MutableList<T> = mutableListOf(), maxSize: Int): List<T> {
    while (accumulator.size != maxSize) {
        val next = tryReceive()
        // A failure without a cause means the channel is empty or closed normally, so draining
        // just stops.
        if (next.isFailure) {
            next.exceptionOrNull()?.let { throw it }
            break
        }
        accumulator.add(next.getOrThrow())
    }
    return accumulator
}
