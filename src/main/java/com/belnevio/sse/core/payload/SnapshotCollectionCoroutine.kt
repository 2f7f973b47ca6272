/*
 * Captures the requested snapshot types in parallel, one async child per matching repository
 * snapshot, and maps each type's payload key to its captured wrapper. Each capture's time and the
 * total time are logged at level 3, and the map is returned in a successful result.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.snapshots.SnapshotRepository
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Captures the requested snapshots concurrently and keys the results by payload key.
internal suspend fun collectSnapshots(
    snapshots: List<Snapshots>
): InMobileResult<Map<String, ModelListWrapper<*>>> {
    val startTime = System.currentTimeMillis()

    // This scope waits for every child, so a throwing capture cancels the others and its exception
    // leaves this function rather than becoming an error result.
    return coroutineScope {

        // An empty request list gives an empty map, and if two types share a payload key, toMap
        // keeps the later one.
        val data =
            SnapshotRepository
                .getAll()
                .filter { snapshots.contains(it.snapshotType) }
                .map { snapshot ->
                    async {

                        // This shadows the outer start time, so each child times only its own
                        // capture.
                        val startTime = System.currentTimeMillis()
                        val item = snapshot.snapshotType to snapshot.capture()

                        val endTime = System.currentTimeMillis()
                        Bio.log(
                            3,
                            "BOBLog",
                            "Log ${item.first.name} took: ${endTime - startTime}ms"
                        )

                        item
                    }
                }
                .awaitAll()
                .map { it.first.payloadKey to it.second as ModelListWrapper<*> }
                .toMap()

        val endTime = System.currentTimeMillis()

        try {
            Bio.log(
                3,
                "BOBLog",
                "Log collection took: ${endTime - startTime}ms"
            )
        } catch (e: Exception) {
            e.bio()
            // Only the total-time log call is guarded here.
            return@coroutineScope InMobileResult.errorResult(
                "ERROR_GENERATING_OBJECT",
                "25293",
                "Failed to generate collection payload"
            )
        }

        InMobileResult(true, data)
    }
}
